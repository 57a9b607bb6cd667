// Stand-in for the Play-services GmsClient: its scopes, failure listener and the service request it makes.
package client;

import java.util.HashSet;
import java.util.Set;

public class ServiceClient {
    public ConnectionFailedListener failedListener;
    public final Set scopes = new HashSet();
    public Set requestedScopes;

    public Set getScopes() {
        return scopes;
    }

    public void requestService(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
