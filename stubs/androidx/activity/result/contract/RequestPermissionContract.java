// Stand-in for androidx RequestPermission (kind 0): one permission in, Boolean granted out.
package androidx.activity.result.contract;

import androidx.activity.result.ActivityResultContract;

public final class RequestPermissionContract extends ActivityResultContract {
    public RequestPermissionContract(int kind) {
    }

    @Override
    public String[] permissions(Object input) {
        return new String[] {(String) input};
    }

    @Override
    public Object parseResult(String[] permissions, int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
