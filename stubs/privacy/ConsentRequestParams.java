// Stand-in for UMP ConsentRequestParameters and its builder: carries the debug settings of a consent request.
package privacy;

import com.google.android.ump.ConsentDebugSettings;

public class ConsentRequestParams {
    public ConsentDebugSettings debugSettings;

    public ConsentRequestParams() {
    }

    public ConsentRequestParams(ConsentRequestParams builder) {
        this.debugSettings = builder.debugSettings;
    }
}
