// Stand-in for Play Core InstallStateUpdatedListener: receives the install state of an in-app update.
package update;

import com.google.android.play.core.install.InstallState;

public interface InstallStatusListener {
    void onStatusUpdate(InstallState state);
}
