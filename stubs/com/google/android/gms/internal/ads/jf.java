// Stand-in for an ads feature switch: j is the background-load switch, m() its value (off).
package com.google.android.gms.internal.ads;

public final class jf {
    public static final jf j = new jf(Boolean.FALSE);
    public final Object value;

    public jf(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
