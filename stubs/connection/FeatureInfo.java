// Stand-in for Play services Feature: a safe-parcel value (string id 1, int id 2, long id 3) that MultiTypeCreator (type 24) reads back.
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import parcelwriter.SafeParcelWriter;

public final class FeatureInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(24);

    public final int intField2;
    public final long longField3;
    public final String stringField1;

    public FeatureInfo(int intField2, long longField3, String stringField1) {
        this.intField2 = intField2;
        this.longField3 = longField3;
        this.stringField1 = stringField1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, stringField1);
        SafeParcelWriter.writeInt(parcel, 2, intField2);
        SafeParcelWriter.writeLong(parcel, 3, longField3);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
