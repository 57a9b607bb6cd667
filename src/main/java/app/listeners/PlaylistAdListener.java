/*
 * Consent-failure callback for PlayListOff. It keeps a reference to the activity, but
 * onConsentFailure ignores the reported error.
 */
package app.listeners;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.google.android.ump.OnConsentFailureListener;

public final class PlaylistAdListener implements OnConsentFailureListener {
   public final PlayListOff playlist;

   public PlaylistAdListener(PlayListOff playlist) {
      this.playlist = playlist;
   }

   @Override
   public final void onConsentFailure(DialogBuilderOrText item) {
      // Intentionally empty.
   }
}
