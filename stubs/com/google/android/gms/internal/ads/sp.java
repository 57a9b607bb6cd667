// Stand-in for an ads-SDK object with an int setting: setValue stores it.
package com.google.android.gms.internal.ads;

public class sp {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
