// Stand-in for an ads-SDK consumer interface: applyTo hands it one target to apply its value to.
package com.google.android.gms.internal.ads;

public interface n30 {
    void applyTo(Object target);
}
