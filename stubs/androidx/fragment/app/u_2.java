// Stand-in for androidx DialogFragment: the platform DialogFragment with the renamed setArguments and show.
package androidx.fragment.app;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class u_2 extends DialogFragment {
    /** setArguments. */
    public final void L(Bundle args) {
        setArguments(args);
    }

    /** show. */
    public final void Q(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
