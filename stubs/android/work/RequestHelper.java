// Stand-in for com.android.volley.toolbox.BasicNetwork (Volley, renamed here), R8-merged with the weather screen's sunrise reply listener (kind 4: activity, progress dialog).
package work;

import android.app.ProgressDialog;
import android.util.Log;

import cache.CacheLimit;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitalio.connect.activity.Overview.WeatherForcastWeek;

import org.json.JSONObject;

import java.io.IOException;

public class RequestHelper implements Network, Response.Listener<JSONObject> {
    public final int kind;
    public final CacheLimit stack;
    public final Object host;
    public final ProgressDialog dialog;

    public RequestHelper(CacheLimit stack) {
        this.kind = 0;
        this.stack = stack;
        this.host = null;
        this.dialog = null;
    }

    public RequestHelper(int kind, Object host, ProgressDialog dialog, boolean unused) {
        this.kind = kind;
        this.stack = null;
        this.host = host;
        this.dialog = dialog;
    }

    /**
     * Unlike Volley's BasicNetwork, this has no retry policy, cache headers or 304 handling, and
     * every failure is a plain VolleyError rather than NoConnectionError, ServerError or
     * AuthFailureError.
     */
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        NetworkResponse response;
        try {
            response = stack.executeRequest(request);
        } catch (IOException e) {
            throw new VolleyError("No connection: " + e.getMessage(), null, e);
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            throw new VolleyError("HTTP " + response.statusCode, response, null);
        }
        return response;
    }

    /** Kind 4: shows today's sunrise and sunset from the reply's "results". */
    @Override
    public void onResponse(JSONObject response) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        WeatherForcastWeek activity = (WeatherForcastWeek) host;
        try {
            JSONObject results = response.getJSONObject("results");
            activity.sunrisetextview.setText(results.getString("sunrise"));
            activity.sunsettextview.setText(results.getString("sunset"));
        } catch (Exception e) {
            Log.d("Exception", String.valueOf(e.getMessage()));
        }
    }
}
