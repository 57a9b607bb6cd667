// Stand-in for UMP OnConsentInfoUpdateSuccessListener: called when the consent information is up to date.
package com.google.android.ump;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
