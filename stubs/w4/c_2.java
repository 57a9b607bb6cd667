// Stand-in for the ads SDK's AdLoader.Builder: collects the native listener (in b) and the ad listener; the ad options change nothing here.
package w4;

import android.content.Context;

import app.parcel.e0_2;

public final class c_2 {
    public final String adUnitId;
    public final e0_2 b = new e0_2();
    public b_2 listener;

    public c_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public c_2 b(b_2 listener) {
        this.listener = listener;
        return this;
    }

    public d_2 a() {
        return new d_2(this);
    }
}
