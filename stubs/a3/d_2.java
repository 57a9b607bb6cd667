// Stand-in for android-rate DialogOptions: whether the "later" button shows, and the weakly held button listener.
package a3;

import java.lang.ref.Reference;

public class d_2 {
    public boolean showNeutralButton = true;
    public Reference listenerRef;
}
