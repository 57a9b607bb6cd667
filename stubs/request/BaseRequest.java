// Stand-in for Volley's Request: delivery state, debug markers and the points where a result or error is delivered.
package request;

public abstract class BaseRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    /** Volley keeps markers for its debug log; this app never logs them, so none are kept. */
    public void addMarker(String marker) {
    }

    /** Hands a result to the request's listener. */
    public abstract void deliverResponse(Object result);

    /** Hands an error to the request's error listener. */
    public abstract void deliverError(Exception error);
}
