// Stand-in for androidx DialogFragment: the platform DialogFragment, with setArguments and show reached through setFragmentArguments and showDialog.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {
    /** Calls setArguments. */
    public final void setFragmentArguments(Bundle args) {
        setArguments(args);
    }

    /** Calls show. */
    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
