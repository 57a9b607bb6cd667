// Stand-in for AccessibilityNodeInfoCompat: wraps a platform node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public AccessibilityNodeInfo info;
}
