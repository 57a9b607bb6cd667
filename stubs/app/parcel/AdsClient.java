// Stand-in for the Mobile Ads client singleton: there is no ad service to talk to, so it only exists.
package app.parcel;

public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();

    public static AdsClient getInstance() {
        return INSTANCE;
    }
}
