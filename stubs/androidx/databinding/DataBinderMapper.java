// Stand-in for androidx.databinding DataBinderMapper: maps a layout's root view (or several root views) to its binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /** Mappers of the libraries this one builds on. */
    public List collectDependencies() {
        return new ArrayList();
    }

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);
}
