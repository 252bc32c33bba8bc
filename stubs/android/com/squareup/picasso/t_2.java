// Stand-in for com.squareup.picasso.MemoryPolicy (obfuscated name).
package com.squareup.picasso;

public enum t_2 { NO_CACHE, NO_STORE }
