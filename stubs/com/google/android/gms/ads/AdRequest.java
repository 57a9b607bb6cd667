// Stand-in for the ads SDK's AdRequest: built from the request builder; the stand-in loads need nothing from it.
package com.google.android.gms.ads;

import app.listeners.StateBackedCallbacks;

public final class AdRequest {
    public AdRequest(StateBackedCallbacks builder) {
    }
}
