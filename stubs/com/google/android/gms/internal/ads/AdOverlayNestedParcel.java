// Stand-in for a Play services safe-parcel class nested in another: its creator skips the object's fields and gives a plain instance.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;

public final class AdOverlayNestedParcel {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AdOverlayNestedParcel();
        }

        @Override
        public Object[] newArray(int size) {
            return new AdOverlayNestedParcel[size];
        }
    };
}
