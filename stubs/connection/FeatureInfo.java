// Stand-in for Play services Feature: a safe-parcel value (name id 1, oldVersion id 2, version id 3) that MultiTypeCreator (type 24) reads back.
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import parcelwriter.SafeParcelWriter;

/**
 * Writes name, oldVersion, version as field ids 1, 2, 3; the constructor takes them in another
 * order.
 */
public final class FeatureInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(24);

    public final int oldVersion;
    public final long version;
    public final String name;

    public FeatureInfo(int intField2, long longField3, String stringField1) {
        this.oldVersion = intField2;
        this.version = longField3;
        this.name = stringField1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, name);
        SafeParcelWriter.writeInt(parcel, 2, oldVersion);
        SafeParcelWriter.writeLong(parcel, 3, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
