// Stand-in for com.android.volley.toolbox.JsonObjectRequest (not served here): GET (no body) or POST of a JSON object; the reply is parsed as a JSONObject and kept in the cache for its max-age.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonObjectRequest extends Request<JSONObject> {
    public final JSONObject body;
    public final Response.Listener<JSONObject> listener;

    public JsonObjectRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(body == null ? Method.GET : Method.POST, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Always decoded as UTF-8; Volley takes the charset from Content-Type.
            JSONObject json = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            Cache.Entry entry = null;
            String control = response.headers == null ? null : response.headers.get("Cache-Control");
            // Only max-age is read: Volley skips caching on no-cache or no-store and also uses
            // Expires, so "no-store, max-age=60" is cached for 60 s here.
            Matcher maxAge = Pattern.compile("max-age=(\\d+)").matcher(control == null ? "" : control);
            if (maxAge.find()) {
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.headers = response.headers;
                entry.ttl = System.currentTimeMillis() + Long.parseLong(maxAge.group(1)) * 1000L;
            }
            return Response.success(json, entry);
        } catch (JSONException e) {
            return Response.error(new VolleyError("Bad JSON reply", response, e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
