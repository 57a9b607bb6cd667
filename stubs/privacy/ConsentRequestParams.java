// Stand-in for UMP ConsentRequestParameters and its builder: carries the debug settings of a consent request.
package privacy;

import com.google.android.gms.internal.ads.i0_2;

public class ConsentRequestParams {
    public i0_2 debugSettings;

    public ConsentRequestParams() {
    }

    public ConsentRequestParams(ConsentRequestParams builder) {
        this.debugSettings = builder.debugSettings;
    }
}
