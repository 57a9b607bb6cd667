// Stand-in for androidx HtmlCompat: fromHtml in legacy mode.
package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    /** In FROM_HTML_MODE_LEGACY. */
    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
