package work;

import android.app.ProgressDialog;

import cache.CacheLimit;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitalio.connect.activity.Overview.WeatherForcastWeek;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Two roles of the weather screen's sunrise request. Built on an HTTP stack it is the queue's
 * network: it sends a request and fails on an HTTP error. Kind 4 is the reply listener: it ends
 * the wait and shows today's sunrise and sunset.
 */
public final class RequestHelper implements Network, Response.Listener<JSONObject> {
    public final int kind;
    public final CacheLimit stack;
    public final WeatherForcastWeek activity;
    public final ProgressDialog progressDialog;

    public RequestHelper(CacheLimit stack) {
        this.kind = 0;
        this.stack = stack;
        this.activity = null;
        this.progressDialog = null;
    }

    public RequestHelper(int kind, WeatherForcastWeek activity, ProgressDialog progressDialog, boolean unused) {
        this.kind = kind;
        this.stack = null;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
        NetworkResponse response;
        try {
            response = stack.executeRequest(request);
        } catch (IOException e) {
            throw new VolleyError(e.toString(), null, e);
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            throw new VolleyError("HTTP " + response.statusCode, response, null);
        }
        return response;
    }

    @Override
    public final void onResponse(JSONObject response) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        JSONObject results = response.optJSONObject("results");
        if (results != null) {
            activity.sunrisetextview.setText(results.optString("sunrise"));
            activity.sunsettextview.setText(results.optString("sunset"));
        }
    }
}
