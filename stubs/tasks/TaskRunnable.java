// Stand-in for Volley's ResponseDeliveryRunnable (kind 7): delivers a result or error, then runs the follow-up.
package tasks;

import com.android.volley.PostDeliveryRunnable;

import network.ResponseResult;
import request.BaseRequest;

public final class TaskRunnable implements Runnable {
    public final BaseRequest request;
    public final ResponseResult response;
    public final PostDeliveryRunnable followUp;

    public TaskRunnable(BaseRequest request, ResponseResult response, PostDeliveryRunnable followUp, int kind, int unused) {
        this.request = request;
        this.response = response;
        this.followUp = followUp;
    }

    @Override
    public void run() {
        // Unlike Volley, there is no cancel check here, and the request is only marked, never
        // finished.
        if (response.error == null) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        request.addMarker(response.error == null ? "done" : "error");
        if (followUp != null) {
            followUp.run();
        }
    }
}
