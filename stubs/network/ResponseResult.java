// Stand-in for Volley's Response: the result of one request, or its error.
package network;

public final class ResponseResult {
    public final Object result;
    public final Exception error;

    public ResponseResult(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }
}
