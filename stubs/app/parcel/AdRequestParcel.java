// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 1) builds.
package app.parcel;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Unlike a Play services safe-parcel class, this holder does not implement Parcelable and has no
 * writeToParcel, so an instance can only be built from its fields, never written back into a
 * parcel.
 */
public final class AdRequestParcel {
    public final int intField1;
    public final long longField2;
    public final Bundle bundleField3;
    public final int intField4;
    public final ArrayList listField5;
    public final boolean flagField6;
    public final int intField7;
    public final boolean flagField8;
    public final String stringField9;
    public final SearchParamsParcel searchParams;
    public final Location location;
    public final String stringField12;
    public final Bundle bundleField13;
    public final Bundle bundleField14;
    public final ArrayList listField15;
    public final String stringField16;
    public final String stringField17;
    public final boolean flagField18;
    public final AdditionalInfoParcel additionalInfo;
    public final int intField20;
    public final String stringField21;
    public final ArrayList listField22;
    public final int intField23;
    public final String stringField24;

    public AdRequestParcel(int intField1, long longField2, Bundle bundleField3, int intField4, ArrayList listField5,
            boolean flagField6, int intField7, boolean flagField8, String stringField9,
            SearchParamsParcel searchParams, Location location, String stringField12, Bundle bundleField13,
            Bundle bundleField14, ArrayList listField15, String stringField16, String stringField17,
            boolean flagField18, AdditionalInfoParcel additionalInfo, int intField20, String stringField21,
            ArrayList listField22, int intField23, String stringField24) {
        this.intField1 = intField1;
        this.longField2 = longField2;
        this.bundleField3 = bundleField3;
        this.intField4 = intField4;
        this.listField5 = listField5;
        this.flagField6 = flagField6;
        this.intField7 = intField7;
        this.flagField8 = flagField8;
        this.stringField9 = stringField9;
        this.searchParams = searchParams;
        this.location = location;
        this.stringField12 = stringField12;
        this.bundleField13 = bundleField13;
        this.bundleField14 = bundleField14;
        this.listField15 = listField15;
        this.stringField16 = stringField16;
        this.stringField17 = stringField17;
        this.flagField18 = flagField18;
        this.additionalInfo = additionalInfo;
        this.intField20 = intField20;
        this.stringField21 = stringField21;
        this.listField22 = listField22;
        this.intField23 = intField23;
        this.stringField24 = stringField24;
    }
}
