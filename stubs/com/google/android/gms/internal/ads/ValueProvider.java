// Stand-in for an ads-SDK value provider: get gives its value.
package com.google.android.gms.internal.ads;

public interface ValueProvider {
    Object get();
}
