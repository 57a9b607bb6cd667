// Stand-in for InputContentInfoCompat's pre-25 implementation: holds the content Uri, description and link.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
