/*
 * Handles the result of loading a rewarded ad for RewardsActivity. A loaded ad is shown at once
 * over that activity, and a failure is only logged, with no retry.
 */
package app.rewards;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity.RewardsActivity;

import app.ads2.InterstitialCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Shows a loaded rewarded ad; its dismissal (InterstitialCallback, reward kind) pays the reward. */
public final class RewardAdListener extends AdLoadCallback {

    public final RewardsActivity activity;

    public RewardAdListener(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd rewardedAd = (InterstitialAd) ad;
        // Set before show so that dismissal reaches the callback. The callback keeps this
        // listener, which is how RewardButtonClickListener later reaches activity.
        rewardedAd.setFullScreenContentCallback(new InterstitialCallback(3, this));
        rewardedAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("Rewards", "onAdFailedToLoad: " + error.message);
    }
}
