// Stand-in for Volley's RequestQueue: runs each GET on a worker thread and delivers the result on the main looper.
package p7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import s3.h_2;

public final class b_2 {
    private static b_2 queue;
    private final ExecutorService worker = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    /** The process-wide queue. */
    public static synchronized b_2 k(Context context) {
        if (queue == null) {
            queue = new b_2();
        }
        return queue;
    }

    /** Creates the queue ahead of its first use. */
    public static b_2 g(Context context) {
        return k(context);
    }

    public static void i(String tag, Object unused, String message) {
        Log.d(tag, message);
    }

    /** Adds a request: the body parsed as JSON reaches its listener, any failure its error listener. */
    public void a(h_2 request) {
        worker.execute(() -> {
            JSONObject body = null;
            try {
                body = new JSONObject(get(request.url));
            } catch (Exception e) {
                Log.w("RequestQueue", "GET " + request.url + " failed", e);
            }
            JSONObject result = body;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) {
                    request.listener.a(result);
                } else {
                    request.errorListener.k();
                }
            });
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
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
