// Stand-in for ContentInfoCompat.Compat: the clip, flags and source of a received content.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClipData();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
