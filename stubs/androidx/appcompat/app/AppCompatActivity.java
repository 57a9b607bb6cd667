// Stand-in for androidx AppCompatActivity: a platform Activity with a back dispatcher, permission launchers and a Toolbar action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultContract;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import support.TopBar;

/**
 * A platform Activity standing in for AppCompatActivity; unlike androidx, the support fragment
 * manager and action bar are the platform ones.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    public final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    /** Registers a launcher; its request code is its place in the list, offset past the app's own codes. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // Request codes count up from 0xA000 here; androidx lets its result registry assign them.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, 0xA000 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public TopBar getSupportActionBar() {
        return new TopBar(getActionBar());
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(permissions, grantResults));
            }
        }
    }
}
