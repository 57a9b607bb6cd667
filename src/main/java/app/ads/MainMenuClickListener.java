/*
 * Click handler for the main menu, with mode picking the action: open the MORE_APP link, get
 * storage or media permission and then the gallery, show the privacy policy, or open the online
 * playlist. The permission path asks for the pair that fits the Android version. It either opens
 * the gallery at once, shows a rationale dialog whose ok button asks through
 * MenuPermissionDialogListener, or starts the activity's resultLauncher directly. The two playlist
 * modes write shared static fields on MP3MainActivity, check the network, and then either schedule
 * or show an interstitial through the activity's helper.
 */
package app.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.MP3PrivacyPolicyActivity;

import app.config.AdConfig;
import app.ads2.InterstitialAdManager;
import app.listeners.NetworkUtils;
import app.permissions.PermissionChecker;
import strings.AppStrings;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MP3MainActivity owner;
    public final int mode;

    public MainMenuClickListener(MP3MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes before cases 2, 6 and 7, but Java matches labels regardless of
        // order, so default runs only for values with no case, such as 1.
        switch (this.mode) {
            case 0: {
                // Opens whatever URI the MORE_APP string resource holds; if no installed app can
                // handle it, startActivity throws ActivityNotFoundException.
                this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.owner.getString(R.string.MORE_APP))));
                break;
            }

            default: {
                // Runtime permissions are checked only from API 23. On older devices neither
                // branch matches and the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Minimal Versi Android 13 (API 33)-
                    if (PermissionChecker.checkReadMediaImages(this.owner)
                            == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkReadMediaVideo(this.owner)
                            == PackageManager.PERMISSION_GRANTED) {
                        // You can now write or read to device
                        Toast.makeText(this.owner, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                        // Both media permissions must be granted; with only one granted, control
                        // goes to the rationale-or-request path below.
                        this.owner.openGallery();
                    } else {
                        // A rationale is shown if either permission qualifies; when both checks
                        // return false, the system prompt is launched straight away.
                        if (PermissionChecker.shouldShowReadMediaImagesRationale(this.owner) || PermissionChecker.shouldShowReadMediaVideoRationale(this.owner)) {
                            // The ok button hands off to MenuPermissionDialogListener mode 0,
                            // which requests the same two media permissions; Cancel is given no
                            // listener.
                            this.owner.showMessageDialog(
                                    "Membutuhkan Perizinan",
                                    "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.",
                                    "ok",
                                    new MenuPermissionDialogListener(this, 0),
                                    "Cancel",
                                    null
                            );
                        } else {
                            // The request is asynchronous: this method returns before the user
                            // answers, and the result goes to the callback the activity registered
                            // for resultLauncher.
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
                        // Reached when read is denied, or on API 23–29 when write is denied; e.g.
                        // on API 31 with read granted and write denied, the SDK >= R test skips
                        // the write check and the gallery opens.
                        if (PermissionChecker.shouldShowReadExternalStorageRationale(this.owner) || PermissionChecker.shouldShowWriteExternalStorageRationale(this.owner)) {
                            // Mode 1 makes the dialog listener request the legacy read and write
                            // storage pair.
                            this.owner.showMessageDialog(
                                    "Membutuhkan Perizinan",
                                    "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.",
                                    "ok",
                                    new MenuPermissionDialogListener(this, 1),
                                    "Cancel",
                                    null
                            );
                        } else {
                            // Write is requested along with read even on API 30 and later, where
                            // the grant check above ignores it.
                            this.owner.resultLauncher.launch(new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            });
                        }
                    }
                }
                break;
            }

            case 2: {
                // Opens the privacy policy screen and passes its title as the TITLE extra.
                Intent intent = new Intent(this.owner, MP3PrivacyPolicyActivity.class);
                intent.putExtra("TITLE", "Privacy Police");
                this.owner.startActivity(intent);
                break;
            }

            case 6: {
                // Cases 6 and 7 differ only in log tag and the sharedCount they write (2 or 3).
                // The config request comes first and happens even when offline.
                this.owner.startupAdHelper.requestConfig(this.owner);
                // This log shows the value left by the previous tap; the log after the assignment
                // shows the new one.
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.sharedCount);
                MP3MainActivity.sharedCount = 2;
                // ensures AppStrings is initialized
                String playlistKey = AppStrings.playlistKey;
                // sharedCount and sharedMessage are static and written before the activity starts,
                // so they stay set for later readers even when the connection check fails.
                MP3MainActivity.sharedMessage = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQa/F6yPH5sviXraspKyD4oQ46HsrBsbzEjxeaVfLyRnv";
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.sharedCount);
                // Offline, the playlist is not opened and no interstitial work happens; the
                // no-internet dialog is shown instead.
                if (NetworkUtils.isNetworkConnected(this.owner)) {
                    this.owner.startActivity(new Intent(this.owner, PlayListOnAli.class));
                    // All three ad switches must be on. The playlist start has already been
                    // requested, so the ad step comes after it.
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistInterstitialEnabled) {
                        InterstitialAdManager interstitial = this.owner.interstitialAdHelper;
                        // canShow chooses between scheduling a fresh load with these fixed
                        // arguments and asking the helper to show on resume.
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
                } else {
                    this.owner.showNoInternetDialog();
                }
                break;
            }

            case 7: {
                // Same flow as case 6, but writes 3 into sharedCount under the PlayList3 tag.
                this.owner.startupAdHelper.requestConfig(this.owner);
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.sharedCount);
                MP3MainActivity.sharedCount = 3;
                // ensures AppStrings is initialized
                String playlistKey = AppStrings.playlistKey;
                MP3MainActivity.sharedMessage = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQa/F6yPH5sviXraspKyD4oQ46HsrBsbzEjxeaVfLyRnv";
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.sharedCount);
                if (NetworkUtils.isNetworkConnected(this.owner)) {
                    this.owner.startActivity(new Intent(this.owner, PlayListOnAli.class));
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistInterstitialEnabled) {
                        InterstitialAdManager interstitial = this.owner.interstitialAdHelper;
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
                } else {
                    this.owner.showNoInternetDialog();
                }
                break;
            }
        }
    }
}
