// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (any type outside 0-28) builds.
package auth;

import connection.ConnectionResultParcel;
import service.ResolveRequest;

public final class ResponseParcel {
    public final int intField1;
    public final ConnectionResultParcel connectionResult;
    public final ResolveRequest resolveRequest;

    public ResponseParcel(int intField1, ConnectionResultParcel connectionResult, ResolveRequest resolveRequest) {
        this.intField1 = intField1;
        this.connectionResult = connectionResult;
        this.resolveRequest = resolveRequest;
    }
}
