// Stand-in for com.android.volley.Network (not served here): performs a request over HTTP.
package com.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
