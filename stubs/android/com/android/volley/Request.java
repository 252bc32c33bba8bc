// Stand-in for com.android.volley.Request (not served here): a queued HTTP request with its sequence number `r`, its queue `s`, the should-cache flag `t` and the markers `a(tag)`.
package com.android.volley;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    /** Sequence number within the queue. */
    public int r;
    /** The queue that runs this request. */
    public RequestQueue s;
    /** Should the reply be looked up in and stored to the cache. */
    public boolean t = true;
    public volatile boolean canceled;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Adds a marker to the request's log. */
    public void a(String tag) {
        Log.v("Volley", "[" + r + "] " + tag + " " + url);
    }

    public String getCacheKey() {
        return method + "-" + url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() {
        return null;
    }

    public void cancel() {
        canceled = true;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** Leaves the queue once the reply was delivered. */
    public void finish(String tag) {
        a(tag);
        if (s != null) {
            s.finish(this);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        return r - other.r;
    }

    public interface Method {
        int GET = 0;
        int POST = 1;
    }
}
