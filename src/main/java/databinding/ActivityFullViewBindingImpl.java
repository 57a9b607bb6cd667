/*
 * Holds the image and video views of an inflated full-view layout as fields, found once by id in
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.talvirix.djaitakattajkt48viral.R;

/** Binding of activity_full_view.xml: the views GalleryActivity uses. */
public class ActivityFullViewBindingImpl extends ViewDataBinding {
    public final ImageView image;
    public final VideoView video;

    public ActivityFullViewBindingImpl(View root) {
        super(root);
        // A field is null if the root has no view with that id.
        image = root.findViewById(R.id.full_image);
        video = root.findViewById(R.id.full_video);
    }
}
