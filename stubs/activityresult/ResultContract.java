// Stand-in for androidx RequestMultiplePermissions: String[] in, Map of permission to granted out.
package activityresult;

import androidx.activity.result.ActivityResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultContract extends ActivityResultContract {
    @Override
    public String[] permissions(Object input) {
        return (String[]) input;
    }

    /**
     * No result-code check here, unlike androidx, which returns an empty map for a cancelled
     * request.
     */
    @Override
    public Object parseResult(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == 0);
        }
        return result;
    }
}
