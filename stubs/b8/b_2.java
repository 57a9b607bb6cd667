// Stand-in for the UMP failure listeners (consent info update / form load): receives the error.
package b8;

import com.google.android.gms.internal.ads.im0;

public interface b_2 {
    void a(im0 formError);
}
