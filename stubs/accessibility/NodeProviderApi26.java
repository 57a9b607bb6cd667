// Stand-in for AccessibilityNodeProviderCompat's API 26 provider: the same hand-on as the base one.
package accessibility;

import android.support.v4.media.session.ValueBackedCallbacks;

public final class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(ValueBackedCallbacks compat) {
        super(compat);
    }
}
