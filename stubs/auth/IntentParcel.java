// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 26) builds.
package auth;

import android.content.Intent;

public final class IntentParcel {
    public final int intField1;
    public final int intField2;
    public final Intent intent;

    public IntentParcel(int intField1, int intField2, Intent intent) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intent = intent;
    }
}
