package app.network;

import android.util.Log;

import network.ResultCallback;

/** Kind 10 (owner PlayListOnAli): the song endpoint request failed; it is only logged. */
public final class SongRequestErrorListener implements ResultCallback {

    public SongRequestErrorListener(int kind, Object owner) {
    }

    @Override
    public final void onErrorResponse() {
        Log.d("Json Volley", "GAK sukses");
    }
}
