package overview;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The weather screen's request for today's sunrise and sunset (a JSON GET).
 */
public final class SunriseRequest extends JsonObjectRequest {
    public SunriseRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
