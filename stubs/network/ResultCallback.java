// Stand-in for Volley's Response.ErrorListener: told on the main thread that a request failed.
package network;

public interface ResultCallback {
    void onErrorResponse();
}
