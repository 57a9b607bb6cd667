// Stand-in for Play services Scope: a safe-parcel value (int id 1, string id 2) that MultiTypeCreator (type 13) reads back.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import parcelwriter.SafeParcelWriter;

/**
 * Unlike Play services' Scope, which compares and hashes by its scope string, this stub keeps
 * Object identity equality, so two scopes with the same string are not equal.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(13);

    public final int intField1;
    public final String stringField2;

    public Scope(int intField1, String stringField2) {
        this.intField1 = intField1;
        this.stringField2 = stringField2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, intField1);
        SafeParcelWriter.writeString(parcel, 2, stringField2);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
