// Stand-in for com.android.volley.Cache (not served here): stored replies by cache key.
package com.android.volley;

import java.util.Map;

public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    class Entry {
        public byte[] data;
        public Map<String, String> headers;
        /** Time (ms) after which the entry must be fetched again. */
        public long ttl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
