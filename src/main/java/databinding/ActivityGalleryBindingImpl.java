/*
 * Holds the gallery screen's toolbar, two tab buttons and content frame, found by id once so
 * callers reach them as fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of activity_gallery.xml: the views GalleryActivity uses. */
public class ActivityGalleryBindingImpl extends ViewDataBinding {
    public final Toolbar toolbar;
    public final Button tabStatus;
    public final Button tabSaved;
    public final FrameLayout content;

    public ActivityGalleryBindingImpl(View root) {
        // The base keeps the root; each lookup below searches within it, and a missing id leaves
        // that field null.
        super(root);
        toolbar = root.findViewById(R.id.gallery_toolbar);
        tabStatus = root.findViewById(R.id.gallery_tab_status);
        tabSaved = root.findViewById(R.id.gallery_tab_saved);
        content = root.findViewById(R.id.gallery_content);
    }
}
