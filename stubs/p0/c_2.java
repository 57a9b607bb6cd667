// Stand-in for a consent-gathering-complete listener: receives the form error, or null when gathering ended fine.
package p0;

import com.google.android.gms.internal.ads.im0;

public interface c_2 {
    void set(im0 formError);
}
