// Stand-in for com.squareup.picasso.NetworkPolicy (obfuscated name).
package com.squareup.picasso;

public enum u_2 { NO_CACHE, NO_STORE, OFFLINE }
