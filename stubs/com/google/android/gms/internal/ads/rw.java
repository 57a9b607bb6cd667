// Stand-in for the ads rewarded-ad wrapper: s holds the remote reward item (an ip) or null.
package com.google.android.gms.internal.ads;

public class rw {
    public Object s;
}
