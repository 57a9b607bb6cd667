package app.listeners;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.google.android.gms.internal.ads.im0;

/**
 * The received item is ignored.
 */
public final class PlaylistAdListener implements b8.b_2 {
   public final PlayListOff playlist;

   public PlaylistAdListener(PlayListOff playlist) {
      this.playlist = playlist;
   }

   @Override
   public final void a(im0 item) {
      // Intentionally empty.
   }
}
