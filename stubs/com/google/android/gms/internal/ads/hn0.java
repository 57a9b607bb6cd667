// Stand-in for an ads-SDK object with an int setting: J stores it.
package com.google.android.gms.internal.ads;

public class hn0 {
    public int value;

    public void J(int value) {
        this.value = value;
    }
}
