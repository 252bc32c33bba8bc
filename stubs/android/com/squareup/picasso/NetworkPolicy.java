// Stand-in for com.squareup.picasso.NetworkPolicy (not served here).
package com.squareup.picasso;

public enum NetworkPolicy { NO_CACHE, NO_STORE, OFFLINE }
