// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 20) builds.
package service;

import android.os.Bundle;

import connection.FeatureInfo;

public final class ConfigResponse {
    public final Bundle bundleField1;
    public final FeatureInfo[] features;
    public final int intField3;
    public final SessionParcel session;

    public ConfigResponse(Bundle bundleField1, FeatureInfo[] features, int intField3, SessionParcel session) {
        this.bundleField1 = bundleField1;
        this.features = features;
        this.intField3 = intField3;
        this.session = session;
    }
}
