// Stand-in for UMP ConsentForm.OnConsentFormDismissedListener: called when a consent form closes (null error when fine).
package b8;

import com.google.android.gms.internal.ads.im0;

public interface a_2 {
    void a(im0 formError);
}
