// Stand-in for android-rate DialogOptions: whether the "later" button shows, and the weakly held button listener.
package hotchemi.android.rate;

import java.lang.ref.Reference;

public class DialogOptions {
    public boolean showNeutralButton = true;
    public Reference listenerRef;
}
