// Stand-in for Volley's RequestQueue: runs each GET on a worker thread and delivers the result through Volley's delivery (StateBackedCallbacks kind 17) on the main looper.
package com.android.volley;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.listeners.StateBackedCallbacks;

import com.google.android.gms.internal.ads.StreamUtils;

import network.ResponseResult;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.volley.toolbox.JsonObjectRequest;

public final class RequestQueue {
    private static RequestQueue queue;
    private final ExecutorService worker = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    /** The process-wide queue. */
    public static synchronized RequestQueue getInstance(Context context) {
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }

    /** Creates the queue ahead of its first use. */
    public static RequestQueue ensureCreated(Context context) {
        return getInstance(context);
    }

    public static void logDebug(String tag, Object unused, String message) {
        Log.d(tag, message);
    }

    /** Adds a request: the body parsed as JSON reaches its listener, any failure its error listener. */
    public void add(JsonObjectRequest request) {
        worker.execute(() -> {
            JSONObject body = null;
            Exception error = null;
            try {
                body = new JSONObject(get(request.url));
            } catch (Exception e) {
                Log.w("RequestQueue", "GET " + request.url + " failed", e);
                error = e;
            }
            new StateBackedCallbacks(new Handler(Looper.getMainLooper())).postResponse(request, new ResponseResult(body, error), null);
        });
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            return StreamUtils.readUtf8(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }
}
