// Stand-in for UMP OnConsentInfoUpdateSuccessListener: called when the consent information is up to date.
package b8;

public interface c_2 {
    void z();
}
