// Stand-in for the ads AdRequest builder's data: test device ids and per-adapter network extras.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestParams {
    public final Set<String> deviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
