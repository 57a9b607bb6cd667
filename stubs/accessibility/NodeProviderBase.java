// Stand-in for AccessibilityNodeProviderCompat's platform provider: hands node requests to the compat provider.
package accessibility;

import android.support.v4.media.session.k_2;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderBase extends AccessibilityNodeProvider {
    public final k_2 compat;

    public NodeProviderBase(k_2 compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createFragmentState(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.getStubState(focus);
        return node == null ? null : node.info;
    }
}
