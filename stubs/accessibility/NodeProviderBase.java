// Stand-in for AccessibilityNodeProviderCompat's platform provider: hands node requests to the compat provider.
package accessibility;

import app.listeners.ValueBackedCallbacks;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Unlike the androidx provider, performAction and text search are not forwarded here, so they keep
 * the platform defaults of false and null.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final ValueBackedCallbacks compat;

    public NodeProviderBase(ValueBackedCallbacks compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createAccessibilityNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }
}
