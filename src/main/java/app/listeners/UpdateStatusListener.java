/*
 * Forwards install state updates to the in-app update manager, which it holds as an untyped
 * Object. It acts only on status 11, which it logs as a downloaded update before notifying the
 * manager.
 */
package app.listeners;

import android.util.Log;

import com.talvirix.djaitakattajkt48viral.inappactivity.update.UpdateManager;
import com.google.android.play.core.install.InstallState;

import update.InstallStatusListener;

public final class UpdateStatusListener implements InstallStatusListener {
    public final Object manager;

    public UpdateStatusListener(Object manager2){
        this.manager = manager2;
    }

    public final void onStatusUpdate(InstallState state) {
        if (state.installStatus == 11) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            ((UpdateManager) manager).onUpdateDownloaded();
        }
    }
}
