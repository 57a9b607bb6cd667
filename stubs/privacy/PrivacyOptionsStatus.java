// Stand-in for UMP ConsentInformation.PrivacyOptionsRequirementStatus: whether a privacy-options entry must be offered.
package privacy;

public enum PrivacyOptionsStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
