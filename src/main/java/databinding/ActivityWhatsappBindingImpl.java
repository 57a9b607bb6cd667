/*
 * Wraps an inflated root view in the data-binding base and exposes no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_whatsapp.xml. */
public class ActivityWhatsappBindingImpl extends ViewDataBinding {
    public ActivityWhatsappBindingImpl(View root) {
        super(root);
    }
}
