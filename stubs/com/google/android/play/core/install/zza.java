// Stand-in for Play Core InstallState: a holds the install status (2 downloading, 4 installed, 11 downloaded).
package com.google.android.play.core.install;

public final class zza {
    public final int a;

    public zza(int a) {
        this.a = a;
    }
}
