/*
 * When the consent form is dismissed, takes the PlayListOff held in the owning
 * StateBackedCallbacks and calls load on the privacy form manager from that activity's
 * ConsentComponent. It passes two callbacks bound to the same activity.
 */
package app.listeners;


import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.google.android.gms.internal.ads.DialogBuilderOrText;

import app.consent.ConsentFormCallback;
import com.google.android.ump.OnConsentFormDismissedListener;

public final class PlaylistInitListener implements OnConsentFormDismissedListener {
   public final StateBackedCallbacks owner;

   public PlaylistInitListener(StateBackedCallbacks owner) {
      this.owner = owner;
   }

   @Override
   public final void onConsentFormDismissed(DialogBuilderOrText nativeAd) {
      // The owner's state must hold a PlayListOff, or the cast fails.
      PlayListOff playlist = (PlayListOff) this.owner.state;
      // Mode 13 StateBackedCallbacks and mode 11 ConsentFormCallback are the two callbacks handed
      // to load, both holding the same activity.
      StateBackedCallbacks successCallback = new StateBackedCallbacks(13, playlist);
      ConsentFormCallback failureCallback = new ConsentFormCallback(11, playlist);
      ((app.support.PrivacyFormManager) app.support.ConsentComponent.from(playlist).formManagerProvider.get()).load(successCallback, failureCallback);
   }
}
