// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 28) builds.
package auth;

import service.AccountRequest;

public final class AccountParcel {
    public final int intField1;
    public final AccountRequest accountRequest;

    public AccountParcel(int intField1, AccountRequest accountRequest) {
        this.intField1 = intField1;
        this.accountRequest = accountRequest;
    }
}
