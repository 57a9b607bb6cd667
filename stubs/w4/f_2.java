// Stand-in for the ads SDK's AdSize: a banner's width and height in dp.
package w4;

import android.content.Context;

public final class f_2 {
    /** The fixed 320 x 50 banner. */
    public static final f_2 j = new f_2(320, 50);
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner as wide as given, of plain banner height. */
    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }
}
