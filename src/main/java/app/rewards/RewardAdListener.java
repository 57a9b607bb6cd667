package app.rewards;

import android.util.Log;

import com.google.android.gms.internal.ads.r11;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity.RewardsActivity;

import app.ads2.InterstitialCallback;

/** Shows a loaded rewarded ad; its dismissal (InterstitialCallback, reward kind) pays the reward. */
public final class RewardAdListener extends r11 {

    public final RewardsActivity activity;

    public RewardAdListener(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void A(Object ad) {
        g5.a_2 rewardedAd = (g5.a_2) ad;
        rewardedAd.b(new InterstitialCallback(3, this));
        rewardedAd.c(activity);
    }

    @Override
    public final void z(w4.k_2 error) {
        Log.d("Rewards", "onAdFailedToLoad: " + error.c);
    }
}
