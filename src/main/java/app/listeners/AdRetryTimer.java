/*
 * Reloads an app open ad two seconds after AppOpenAdManager.loadAd starts this timer. When the
 * timer finishes it either asks AdMob for an ad or, if open ads are disabled, clears the manager's
 * loading flag. A load result goes through AppOpenAdCallback mode 0, which reaches the manager
 * through this timer's manager field.
 */
package app.listeners;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.config.AdConfig;
import com.google.android.gms.ads.AdRequest;

public final class AdRetryTimer extends CountDownTimer {

   public final AppOpenAdManager manager;
   public final Context context;

   public AdRetryTimer(AppOpenAdManager manager, Context context) {
      // The total is 2000 ms with ticks every 1000 ms, so onFinish runs about two seconds after
      // start(); onTick does nothing.
      super(2000L, 1000L);
      this.manager = manager;
      this.context = context;
   }

   @Override
   public final void onFinish() {
      try {
         if (AdConfig.openAdEnabled) {
            AdRequest request = new AdRequest(new StateBackedCallbacks(26));
            String adUnitId = AdConfig.openAdUnitId;
            // Mode 0 with this timer as the target lets the callback store the ad on this.manager
            // and clear its loading flag.
            AppOpenAdCallback callback = new AppOpenAdCallback(0, this);
            AppOpenAd.load(context, adUnitId, request, callback);
         } else {
            // Nothing was requested, so the next return to the foreground may load again.
            manager.loading = false;
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the caught throwable unchanged, so even checked exceptions
         // propagate without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
