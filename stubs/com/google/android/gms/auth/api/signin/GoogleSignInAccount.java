// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 12) builds.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import java.util.ArrayList;

/**
 * Unlike Play services' GoogleSignInAccount, which is Parcelable and offers getters such as
 * getEmail() and getId(), this stub only holds the raw fields and cannot write itself to a parcel.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(12);

    public final int intField1;
    public final String stringField2;
    public final String stringField3;
    public final String stringField4;
    public final String stringField5;
    public final Uri uri;
    public final String stringField7;
    public final long longField8;
    public final String stringField9;
    public final ArrayList scopeList;
    public final String stringField11;
    public final String stringField12;

    public GoogleSignInAccount(int intField1, String stringField2, String stringField3, String stringField4,
            String stringField5, Uri uri, String stringField7, long longField8, String stringField9,
            ArrayList scopeList, String stringField11, String stringField12) {
        this.intField1 = intField1;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.uri = uri;
        this.stringField7 = stringField7;
        this.longField8 = longField8;
        this.stringField9 = stringField9;
        this.scopeList = scopeList;
        this.stringField11 = stringField11;
        this.stringField12 = stringField12;
    }
}
