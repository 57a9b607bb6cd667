// Stand-in for androidx.databinding DataBinderMapper: maps a layout's root view(s) to its binding; b = one view, c = several.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /** Mappers of the libraries this one builds on. */
    public List collectDependencies() {
        return new ArrayList();
    }

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);
}
