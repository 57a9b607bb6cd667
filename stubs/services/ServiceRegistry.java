// Stand-in for the ads SDK service registry: its uri launcher opens a link in a viewer app.
package services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final UriLauncher uriLauncher = new UriLauncher();

    /** Opens links with ACTION_VIEW. */
    public static class UriLauncher {
        public void openUri(Context context, Uri uri) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
