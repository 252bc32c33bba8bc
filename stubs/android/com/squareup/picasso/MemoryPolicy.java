// Stand-in for com.squareup.picasso.MemoryPolicy (not served here).
package com.squareup.picasso;

public enum MemoryPolicy { NO_CACHE, NO_STORE }
