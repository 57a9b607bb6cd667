package com.talvirix.djaitakattajkt48viral.inappactivity.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import app.listeners.UpdateStatusListener;

import update.UpdateService;

/**
 * In-app update: asks the store for an update and, in flexible mode (0), downloads it in the
 * background. When the download is done the user is asked to restart into the new version.
 */
public final class UpdateManager {
    public static UpdateManager instance;

    public final Activity activity;
    public final UpdateService updateService;
    /** 0 = flexible. */
    public int updateMode;

    public UpdateManager(Activity activity) {
        this.activity = activity;
        this.updateService = UpdateService.get(activity);
        updateService.registerListener(new UpdateStatusListener(this));
    }

    public final void checkForUpdate() {
        if (!updateService.isUpdateAvailable()) {
            Log.d("InAppUpdateManager", "No update available");
            return;
        }
        if (updateMode == 0) {
            Log.d("InAppUpdateManager", "Starting flexible update");
            updateService.startFlexibleUpdate(activity);
        }
    }

    /** The download has finished: the new version is installed when the user restarts. */
    public final void onUpdateDownloaded() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("An update has just been downloaded.")
                .setPositiveButton("Restart", (dialog, which) -> updateService.completeUpdate())
                .setNegativeButton("Later", null)
                .show();
    }
}
