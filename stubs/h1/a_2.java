// Stand-in for androidx HtmlCompat: fromHtml in legacy mode.
package h1;

import android.text.Html;
import android.text.Spanned;

public final class a_2 {
    /** fromHtml(source, FROM_HTML_MODE_LEGACY). */
    public static Spanned f(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
