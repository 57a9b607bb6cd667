package support;

import android.app.Activity;

import app.support.ConsentComponent;
import app.support.ConsentInformation;

/**
 * Holds the activity that gathers consent and the app's shared consent information.
 */
public final class ConsentManager {
    public final Activity activity;
    public final Object consentInfo;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInfo = ConsentComponent.from(activity).consentInfoProvider.get();
    }

    /** True once consent is not required or has been obtained. */
    public final boolean canRequestAds() {
        return ((ConsentInformation) consentInfo).canRequestAds();
    }
}
