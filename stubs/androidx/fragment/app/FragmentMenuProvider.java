// Stand-in for the fragment manager's menu provider: fragmentManager is told when the toolbar's menu mode changes.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public Host fragmentManager;

    /** The fragment manager side: onToolbarMenuChanged() is called while the toolbar's overflow menu is not showing. */
    public interface Host {
        void onToolbarMenuChanged();
    }
}
