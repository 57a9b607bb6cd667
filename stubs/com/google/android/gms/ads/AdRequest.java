// Stand-in for the ads SDK's AdRequest: built from the request builder; the stand-in loads need nothing from it.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(android.support.v4.media.session.StateBackedCallbacks builder) {
    }
}
