/*
 * Wraps the permission dialog's inflated root in the data-binding base, with no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_whatsapp_permission.xml. */
public class DialogWhatsappPermissionBindingImpl extends ViewDataBinding {
    public DialogWhatsappPermissionBindingImpl(View root) {
        super(root);
    }
}
