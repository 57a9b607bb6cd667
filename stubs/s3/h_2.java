// Stand-in for Volley's JsonObjectRequest: a GET of url whose JSON body goes to listener, a failure to errorListener.
package s3;

import network.ResponseCallback;
import network.ResultCallback;

import org.json.JSONObject;

import request.BaseRequest;

public final class h_2 extends BaseRequest {
    public final String url;
    public final ResponseCallback listener;
    public final ResultCallback errorListener;

    public h_2(String url, ResponseCallback listener, ResultCallback errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void deliverResponse(Object result) {
        listener.a((JSONObject) result);
    }

    @Override
    public void deliverError(Exception error) {
        errorListener.k();
    }
}
