// Stand-in for a renamed UMP form-load failure listener: hands the error on to the dismiss listener.
package t5;

import b8.a_2;

import com.google.android.gms.internal.ads.im0;

public final class t implements b8.b_2 {
    public final a_2 listener;

    public t(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(im0 formError) {
        listener.a(formError);
    }
}
