// Stand-in for a consent-gathering-complete listener: receives the form error, or null when gathering ended fine.
package support;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

public interface OnConsentGatheringCompleteListener {
    void onConsentGatheringComplete(DialogBuilderOrText formError);
}
