// Stand-in for the UMP failure listeners (consent info update / form load): receives the error.
package com.google.android.ump;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

public interface OnConsentFailureListener {
    void onConsentFailure(DialogBuilderOrText formError);
}
