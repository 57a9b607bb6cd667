/*
 * Dispatches a dialog button click to one of four actions chosen by an integer code, and casts the
 * untyped target to the type that code expects. Code 0 opens this app's system details settings
 * page through the activity of a StoragePermissionCallback. Code 1 stores the clicked index in an
 * AtomicInteger. Code 2 runs a DebugMenuAction. Any other code opens a help web page through the
 * service registry's URI launcher.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import debugmenu.DebugMenu;
import debugmenu.DebugMenuAction;
import services.ServiceRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogActionListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogActionListener(int i, Object target2 ) {
        this.action = i;
        this.target = target2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (action != 0) {
            // The which argument is written as it arrives, so a negative button constant or a list
            // position ends up in the shared counter.
            if (action == 1) {
                ((AtomicInteger) this.target).set(i);
            } else if (action == 2) {
                ((DebugMenuAction) this.target).perform();
            } else {
                // The DebugMenu supplies only the context used to open the page.
                ServiceRegistry.instance.uriLauncher.openUri(((DebugMenu) this.target).context,
                        Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.talvirix.djaitakattajkt48viral"));
            ((StoragePermissionCallback)this.target).activity.startActivity(intent);
        }
    }

}
