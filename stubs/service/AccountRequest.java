// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 17) builds.
package service;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(17);

    public final int intField1;
    public final Account account;
    public final int intField3;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int intField1, Account account, int intField3, GoogleSignInAccount signInAccount) {
        this.intField1 = intField1;
        this.account = account;
        this.intField3 = intField3;
        this.signInAccount = signInAccount;
    }
}
