// Stand-in for com.android.volley.ExecutorDelivery (not served here): hands replies and errors to the request's listeners on the given handler's thread.
package com.android.volley;

import android.os.Handler;

public class ExecutorDelivery {
    public final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    public <T> void postResponse(Request<T> request, Response<T> response) {
        request.a("post-response");
        handler.post(() -> {
            if (request.canceled) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            request.finish("done");
        });
    }

    public void postError(Request<?> request, VolleyError error) {
        request.a("post-error");
        postResponse((Request) request, Response.error(error));
    }
}
