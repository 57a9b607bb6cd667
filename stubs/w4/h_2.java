// Stand-in for the ads SDK's AdView: the banner view (see w4.j_2).
package w4;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
