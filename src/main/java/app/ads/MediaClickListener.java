/*
 * Click handler for the media screen, with mode picking the action: get storage or media
 * permission and then the gallery, open the offline playlist with an optional interstitial, open
 * the app's store page, or share a download message. The permission flow matches the main menu's.
 * It checks the pair that fits the API level, opens the gallery if granted, and otherwise shows a
 * rationale dialog backed by MediaPermissionDialogListener or starts the activity's
 * resultLauncher.
 */
package app.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import app.config.AdConfig;
import app.ads2.InterstitialAdManager;
import app.permissions.PermissionChecker;

public final class MediaClickListener implements View.OnClickListener {
    public final MP3MainActivity owner;
    public final int mode;

    public MediaClickListener(MP3MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // default sits between cases 20 and 28, yet case 28 still matches; default covers every
        // other value.
        switch (this.mode) {
            case 0: {
                // Below API 23 neither branch matches, so mode 0 does nothing on those devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Minimal Versi Android 13 (API 33)-
                    if (PermissionChecker.checkReadMediaImages(this.owner)
                            == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkReadMediaVideo(this.owner)
                            == PackageManager.PERMISSION_GRANTED) {
                        // You can now write or read to device
                        Toast.makeText(this.owner, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                        // The toast and gallery open only when both media permissions are granted.
                        this.owner.openGallery();
                    } else {
                        if (PermissionChecker.shouldShowReadMediaImagesRationale(this.owner) || PermissionChecker.shouldShowReadMediaVideoRationale(this.owner)) {
                            // Ok passes to MediaPermissionDialogListener mode 0, which asks for
                            // the same media pair; Cancel has no listener.
                            this.owner.showMessageDialog(
                                    "Membutuhkan Perizinan",
                                    "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.",
                                    "ok",
                                    new MediaPermissionDialogListener(this, 0),
                                    "Cancel",
                                    null
                            );
                        } else {
                            // The user's answer arrives later in the activity's resultLauncher
                            // callback, not in this method.
                            this.owner.resultLauncher.launch(new String[]{
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                            });
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Minimal Versi Android 6 (API 23) Marshmallow-
                    // From API 30 write access is never granted, so only read is checked there.
                    if (PermissionChecker.checkReadExternalStorage(this.owner)
                            == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || PermissionChecker.checkWriteExternalStorage(this.owner)
                            == PackageManager.PERMISSION_GRANTED)) {
                        // You can now write or read to device
                        this.owner.openGallery();
                    } else {
                        // From API 30 on, only a missing read grant leads here, because the SDK >=
                        // R test skips the write check; on API 23–29, a missing write grant does
                        // too.
                        if (PermissionChecker.shouldShowReadExternalStorageRationale(this.owner) || PermissionChecker.shouldShowWriteExternalStorageRationale(this.owner)) {
                            // Mode 1 has the dialog listener ask for the legacy read and write
                            // pair.
                            this.owner.showMessageDialog(
                                    "Membutuhkan Perizinan",
                                    "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.",
                                    "ok",
                                    new MediaPermissionDialogListener(this, 1),
                                    "Cancel",
                                    null
                            );
                        } else {
                            // Write is requested with read even on API 30 and later, where the
                            // grant check ignores it.
                            this.owner.resultLauncher.launch(new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            });
                        }
                    }
                }
                break;
            }

            case 20: {
                // Unlike the main menu's online playlist, this one opens without a network check.
                this.owner.startActivity(new Intent(this.owner, PlayListOff.class));
                // The ad step runs only when all three ad switches are on, after the playlist
                // start has been requested.
                if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistInterstitialEnabled) {
                    InterstitialAdManager interstitial = this.owner.interstitialAdHelper;
                    // canShow picks between scheduling a new load with fixed arguments and showing
                    // on resume through the helper.
                    if (interstitial.canShow) {
                        interstitial.scheduleLoad(
                                this.owner,
                                AdConfig.interstitialUnitId,
                                true,
                                true,
                                5000L,
                                0L
                        );
                    } else {
                        interstitial.showOnResume(this.owner);
                    }
                }
                break;
            }

            default: {
                // Builds the app's own store details URL from the package name, so the link
                // matches whatever package is installed.
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.owner.getPackageName())));
                break;
            }

            case 28: {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The share text joins the app_name resource with the same store URL used by the
                // default branch.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download " + this.owner.getString(R.string.app_name) + " for Whatsapp in : \nhttps://play.google.com/store/apps/details?id=" + this.owner.getPackageName());
                shareIntent.setType("text/plain");
                // The intent has no explicit target, so the platform resolves a text/plain handler
                // for it.
                this.owner.startActivity(shareIntent);
                break;
            }
        }
    }
}
