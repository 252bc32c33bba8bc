// Stand-in for com.bumptech.glide.RequestManager (Glide, obfuscated name): it registers with its lifecycle `o` (TaskRunnable kind 25 does this on the main thread).
package com.bumptech.glide;

public class i_2 {
    public final Lifecycle o;

    public i_2(Lifecycle lifecycle) {
        this.o = lifecycle;
    }

    /** Glide's Lifecycle: `c` adds a listener. */
    public static class Lifecycle {
        public final java.util.Set<Object> listeners = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

        public void c(Object listener) {
            listeners.add(listener);
        }
    }
}
