// Stand-in for AccessibilityNodeProviderCompat's API 26 provider: the same hand-on as the base one.
package accessibility;

import app.listeners.ValueBackedCallbacks;

public final class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(ValueBackedCallbacks compat) {
        super(compat);
    }
}
