// Stand-in for androidx AppCompatActivity: a platform Activity with a back dispatcher, permission launchers and a Toolbar action bar.
package f;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultContract;
import androidx.activity.result.b_2;
import androidx.activity.result.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.r_2;

import java.util.ArrayList;

import support.TopBar;

public class o_2 extends Activity implements r_2 {
    public final OnBackPressedDispatcher x = new OnBackPressedDispatcher();
    public final ArrayList<c_2> launchers = new ArrayList<>();

    /** Registers a launcher; its request code is its place in the list, offset past the app's own codes. */
    public final c_2 z(b_2 callback, ActivityResultContract contract) {
        c_2 launcher = new c_2(this, 0xA000 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final FragmentManager F() {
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
        if (!x.dispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (c_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.a(launcher.contract.parseResult(permissions, grantResults));
            }
        }
    }
}
