// Stand-in for the appcompat Toolbar: the platform Toolbar, set as the activity's action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Menu plumbing the toolbar's menu callbacks read: the menu view, the menu providers and the menu callback.
    public final MenuView r = new MenuView();
    public final MenuHost a0 = new MenuHost();
    public menu.MenuCallback i0;

    /** The action menu view: K is its presenter. */
    public static final class MenuView {
        public m_2 K;
    }

    /** The menu host: t holds the registered menu providers. */
    public static final class MenuHost {
        public final java.util.List<androidx.fragment.app.h0_2> t = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
