/*
 * Holds the history list and its empty-state text from an inflated layout as fields, found once by
 * id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of fragment_history.xml: the views GalleryActivity uses. */
public class FragmentHistoryBindingImpl extends ViewDataBinding {
    public final TextView empty;
    public final RecyclerView list;

    public FragmentHistoryBindingImpl(View root) {
        super(root);
        // A missing id leaves the field null.
        empty = root.findViewById(R.id.history_empty);
        list = root.findViewById(R.id.history_list);
    }
}
