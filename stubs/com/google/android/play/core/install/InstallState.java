// Stand-in for Play Core InstallState: installStatus holds the install status (2 downloading, 4 installed, 11 downloaded).
package com.google.android.play.core.install;

public final class InstallState {
    public final int installStatus;

    public InstallState(int a) {
        this.installStatus = a;
    }
}
