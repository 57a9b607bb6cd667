// Stand-in for Volley's Response.Listener of a JSON request: receives the parsed body on the main thread.
package network;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject response);
}
