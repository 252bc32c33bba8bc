// Stand-in for com.android.volley.toolbox.JsonObjectRequest (Volley, renamed here): the same class.
package overview;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class SunriseRequest extends JsonObjectRequest {
    public SunriseRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
