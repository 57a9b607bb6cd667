// Stand-in for UMP ConsentInformation.ConsentStatus: the stored consent status (prefs int 0..3 in this order).
package app.consent;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED
}
