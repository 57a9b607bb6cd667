// Stand-in for UMP ConsentForm.OnConsentFormDismissedListener: called when a consent form closes (null error when fine).
package com.google.android.ump;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(DialogBuilderOrText formError);
}
