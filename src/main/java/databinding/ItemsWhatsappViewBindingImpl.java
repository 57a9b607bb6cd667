/*
 * Holds one status row's thumbnail, name and save button, found by id once when the binding is
 * made, so later uses need no lookup.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of items_whatsapp_view.xml: the views GalleryActivity uses. */
public class ItemsWhatsappViewBindingImpl extends ViewDataBinding {
    public final ImageView thumb;
    public final TextView name;
    public final Button save;

    public ItemsWhatsappViewBindingImpl(View root) {
        super(root);
        // A missing id leaves that field null.
        thumb = root.findViewById(R.id.status_thumb);
        name = root.findViewById(R.id.status_name);
        save = root.findViewById(R.id.status_save);
    }
}
