/*
 * Holds one file row's thumbnail and name views, found by id once when the binding is made.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of items_file_view.xml: the views GalleryActivity uses. */
public class ItemsFileViewBindingImpl extends ViewDataBinding {
    public final ImageView thumb;
    public final TextView name;

    public ItemsFileViewBindingImpl(View root) {
        super(root);
        // A field is null if the row layout lacks that id.
        thumb = root.findViewById(R.id.file_thumb);
        name = root.findViewById(R.id.file_name);
    }
}
