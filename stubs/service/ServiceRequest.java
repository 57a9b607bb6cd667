// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 22) builds.
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;
import connection.FeatureInfo;

/**
 * Unlike a Play services safe-parcel class, this is not Parcelable and carries no CREATOR of its
 * own; the shared MultiTypeCreator builds it from a parcel, and it has no writeToParcel.
 */
public final class ServiceRequest {
    public final int intField1;
    public final int intField2;
    public final int intField3;
    public final String stringField4;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle bundle;
    public final Account account;
    public final FeatureInfo[] featuresField10;
    public final FeatureInfo[] featuresField11;
    public final boolean flagField12;
    public final int intField13;
    public final boolean flagField14;
    public final String stringField15;

    public ServiceRequest(int intField1, int intField2, int intField3, String stringField4, IBinder binder,
            Scope[] scopes, Bundle bundle, Account account, FeatureInfo[] featuresField10,
            FeatureInfo[] featuresField11, boolean flagField12, int intField13, boolean flagField14,
            String stringField15) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.stringField4 = stringField4;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.featuresField10 = featuresField10;
        this.featuresField11 = featuresField11;
        this.flagField12 = flagField12;
        this.intField13 = intField13;
        this.flagField14 = flagField14;
        this.stringField15 = stringField15;
    }
}
