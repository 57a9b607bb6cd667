// Stand-in for Volley's Request: delivery state, debug markers and the result and error delivery points.
package request;

import java.util.ArrayList;

public class BaseRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final ArrayList<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }

    /** Hands a result to the request's listener. */
    public void deliverResponse(Object result) {
    }

    /** Hands an error to the request's error listener. */
    public void deliverError(Exception error) {
    }
}
