// Stand-in for androidx DialogFragment: the platform DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
