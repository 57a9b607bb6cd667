// Stand-in for androidx.databinding ViewDataBinding: a generated binding keeps the root view of its layout.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }
}
