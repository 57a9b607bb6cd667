/*
 * Holds the status list and its empty-state text from an inflated layout, found once by id so
 * later uses skip the search.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of fragment_whatsapp_image.xml: the views GalleryActivity uses. */
public class FragmentWhatsappImageBindingImpl extends ViewDataBinding {
    public final TextView empty;
    public final RecyclerView list;

    public FragmentWhatsappImageBindingImpl(View root) {
        super(root);
        // A missing id leaves the field null.
        empty = root.findViewById(R.id.status_empty);
        list = root.findViewById(R.id.status_list);
    }
}
