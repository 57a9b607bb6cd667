/*
 * Full-screen content callback whose kind selects its owner. Kinds 0 and 1 are owned by an
 * InterstitialLoadCallback whose timer is an InterstitialLoadTimer or an InterstitialReloadTimer,
 * and kind 2 is owned by OpenAdSplash. Any other kind rewards the user on dismissal through a
 * RewardAdListener owner. Each event updates the shared manager flags or the splash statics, and a
 * dismissal can start an AdCountdownTimer.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.util.Log;
import android.content.Context;

import com.talvirix.djaitakattajkt48viral.ads.admob.OpenAdSplash;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity.RewardsActivity;

import app.config.AdConfig;

import app.ads.AdCountdownTimer;
import app.rewards.RewardAdListener;
import app.util.RewardBalance;

import com.google.android.gms.ads.FullScreenContentCallback;
import app.rewards.RewardButtonClickListener;
import com.google.android.gms.ads.AdError;

public final class InterstitialCallback extends FullScreenContentCallback {

    /**
     * The owner's type must match kind, or the first event that casts it throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public InterstitialCallback(int kind, Object obj) {
        super();
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0: {
                Log.i("intersAds", "onAdClicked: ");
                // A click drops the ad and blocks showing. canShow is set true again only by a
                // close while interstitialResetOnClose is set.
                InterstitialLoadCallback parent = (InterstitialLoadCallback) owner;
                InterstitialAdManager manager = ((InterstitialLoadTimer) parent.timer).manager;
                manager.loadedAd = null;
                manager.canShow = false;
                break;
            }
            case 1: {
                // Kind 1 only drops the ad and leaves its flags as they are.
                InterstitialLoadCallback parent = (InterstitialLoadCallback) owner;
                ((InterstitialReloadTimer) parent.timer).manager.loadedAd = null;
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                Log.i("intersAds", "closed");
                final InterstitialLoadCallback parent = (InterstitialLoadCallback)this.owner;
                final InterstitialLoadTimer timer = (InterstitialLoadTimer) parent.timer;
                timer.manager.loadedAd = null;
                // canShow and failureCount reset only when AdConfig.interstitialResetOnClose is set; isReady is cleared
                // either way.
                if (AdConfig.interstitialResetOnClose) {
                    timer.manager.canShow = true;
                    timer.manager.failureCount = 0;
                }
                timer.manager.isReady = false;
                // timeoutMs is the destroyDelay given to scheduleLoad, and the countdown is
                // created with mode 2.
                if (timer.showOnLoad == true) {
                    new AdCountdownTimer(this, timer.timeoutMs, 2).start();
                }
                break;
            }

            case 1: {
                Log.i("intersAds", "closed");
                final InterstitialLoadCallback parent = (InterstitialLoadCallback)this.owner;
                final InterstitialReloadTimer timer = (InterstitialReloadTimer) parent.timer;
                timer.manager.loadedAd = null;
                // Kind 1 starts its follow-up countdown from retryDelay with mode 4, where kind 0
                // uses timeoutMs with mode 2.
                if (timer.showOnLoad == true) {
                    new AdCountdownTimer(this, timer.retryDelay, 4).start();
                }


                // isShowing is cleared and failureCount reset on every kind-1 close, with no
                // config check.
                timer.manager.isShowing = false;
                timer.manager.failureCount = 0;
                break;
            }

            case 2: {
                // null the ad and reload
                OpenAdSplash.ad = null;
                OpenAdSplash.isShowingAd = false;
                OpenAdSplash parent = (OpenAdSplash)this.owner;
                // loadAd runs after the statics are cleared, so the splash starts its next load
                // with no ad held.
                parent.loadAd();
                break;
            }

            // Any kind other than 0, 1 and 2 is a reward close: the reward button gets a new
            // kind-8 listener and the balance grows by 100.
            default: {
                RewardAdListener holder = (RewardAdListener) this.owner;
                holder.activity.rewardButton.setOnClickListener(new RewardButtonClickListener(8, this));
                RewardsActivity activity = holder.activity;
                // Example: a balance of 250 becomes 350, which is saved under key id and shown in
                // the coins text.
                RewardBalance.points = RewardBalance.points + 100;
                SharedPreferences.Editor arrayPreferences = activity.getSharedPreferences("AlienSettings", Context.MODE_PRIVATE).edit();
                arrayPreferences.putInt("id", RewardBalance.points);
                arrayPreferences.apply();
                activity.coinsText.setText("" + RewardBalance.points);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Show failures only log: the ad stays in loadedAd and no flag changes.
        switch (kind) {
            case 0: {
                Log.i("intersAds", "failed to Show");
                break;
            }

            case 1: {
                Log.i("intersAds", "failed to Show");
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0: {
                Log.i("intersAds", "impressed");
                // For kind 0, an impression marks the manager as not showable, the same as showing
                // does; kind 1 only logs.
                final InterstitialLoadCallback parent = (InterstitialLoadCallback)this.owner;
                ((InterstitialLoadTimer) parent.timer).manager.canShow = false;
                break;
            }

            case 1: {
                Log.i("intersAds", "impressed");
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                Log.i("intersAds", "showed");
                final InterstitialLoadCallback parent = (InterstitialLoadCallback)this.owner;
                ((InterstitialLoadTimer) parent.timer).manager.canShow = false;
                break;
            }

            case 1: {
                Log.i("intersAds", "showed");
                final InterstitialLoadCallback parent = (InterstitialLoadCallback)this.owner;
                final InterstitialAdManager manager = ((InterstitialReloadTimer) parent.timer).manager;
                // isShowing stays true until a kind-1 dismissal clears it.
                manager.isShowing = true;
                manager.isReady = false;
                manager.getClass();
                break;
            }

            case 2: {
                // Set true here and false on dismissal, so between these two events the static
                // tells whether a splash ad is on screen.
                OpenAdSplash.isShowingAd = true;
                break;
            }
        }
    }

}
