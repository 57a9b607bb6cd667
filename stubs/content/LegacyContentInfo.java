// Stand-in for InputContentInfoCompat's pre-25 implementation: built from the content Uri, description and link; nothing reads them back.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentInfo {
    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
    }
}
