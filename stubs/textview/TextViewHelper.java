// Stand-in for the emoji TextView helper: built for a TextView; this app asks nothing of it.
package textview;

import android.widget.TextView;

public final class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
