// Stand-in for Volley's JsonObjectRequest: a GET of url whose JSON body goes to listener, a failure to errorListener.
package com.android.volley.toolbox;

import network.ResponseCallback;
import network.ResultCallback;

import org.json.JSONObject;

import request.BaseRequest;

public final class JsonObjectRequest extends BaseRequest {
    public final String url;
    public final ResponseCallback listener;
    public final ResultCallback errorListener;

    public JsonObjectRequest(String url, ResponseCallback listener, ResultCallback errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void deliverResponse(Object result) {
        listener.onResponse((JSONObject) result);
    }

    @Override
    public void deliverError(Exception error) {
        errorListener.onErrorResponse();
    }
}
