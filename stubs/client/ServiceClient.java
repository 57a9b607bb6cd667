// Stand-in for the Play-services GmsClient: its scopes and failure listener; the service request has no service to reach.
package client;

import java.util.HashSet;
import java.util.Set;

public class ServiceClient {
    public ConnectionFailedListener failedListener;
    public final Set scopes = new HashSet();

    public Set getScopes() {
        return scopes;
    }

    /** No Play services here: nothing to connect to, so the request goes nowhere. */
    public void requestService(Object accountAccessor, Set scopes) {
    }
}
