package f;

import android.util.Log;

import network.ResultCallback;

/** Kind 10 (owner PlayListOnAli): the song endpoint request failed; it is only logged. */
public final class v0_2 implements ResultCallback {

    public v0_2(int kind, Object owner) {
    }

    @Override
    public final void k() {
        Log.d("Json Volley", "GAK sukses");
    }
}
