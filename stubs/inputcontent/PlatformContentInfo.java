// Stand-in for InputContentInfoCompat's API 25 implementation: built from the content Uri, description and link; nothing reads them back.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class PlatformContentInfo {
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
