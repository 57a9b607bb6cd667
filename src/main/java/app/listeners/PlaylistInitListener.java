package app.listeners;

import android.support.v4.media.session.v_2;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.google.android.gms.internal.ads.im0;

import app.consent.ConsentFormCallback;

public final class PlaylistInitListener implements b8.a_2 {
   public final v_2 owner;

   public PlaylistInitListener(v_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void a(im0 nativeAd) {
      // The owner's s field must hold a PlayListOff, or the cast fails.
      PlayListOff playlist = (PlayListOff) this.owner.s;
      v_2 successCallback = new v_2(13, playlist);
      ConsentFormCallback failureCallback = new ConsentFormCallback(11, playlist);
      ((app.support.PrivacyFormManager) app.support.ConsentComponent.from(playlist).formManagerProvider.get()).load(successCallback, failureCallback);
   }
}
