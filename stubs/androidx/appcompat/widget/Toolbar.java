// Stand-in for the appcompat Toolbar: the platform Toolbar, set as the activity's action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.fragment.app.FragmentMenuProvider;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Menu plumbing the toolbar's menu callbacks read: the menu view, the menu providers and the menu callback.
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();
    public menu.MenuCallback menuBuilderCallback;

    /** The action menu view, holding its presenter. */
    public static final class MenuView {
        public ActionMenuPresenter presenter;
    }

    /** The menu host helper, holding the registered menu providers. */
    public static final class MenuHost {
        public final java.util.List<FragmentMenuProvider> menuProviders = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
