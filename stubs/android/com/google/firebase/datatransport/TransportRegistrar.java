// Stand-in for com.google.firebase.datatransport.TransportRegistrar's component factories (not served here): the factory the
// registry hands out for a backend (no upload service exists here).
package com.google.firebase.datatransport;

import android.content.Context;

import registry.ComponentContext;

public final class TransportRegistrar {
    private TransportRegistrar() {}

    /** A transport factory bound to one backend. */
    public static final class Factory {
        public final Context context;
        public final String backend;

        Factory(Context context, String backend) {
            this.context = context;
            this.backend = backend;
        }
    }

    /** The default backend. */
    public static Factory a(ComponentContext container) {
        return new Factory(container.get(Context.class), "cct");
    }

    /** The CCT backend. */
    public static Factory b(ComponentContext container) {
        return new Factory(container.get(Context.class), "cct");
    }

    /** The legacy backend. */
    public static Factory c(ComponentContext container) {
        return new Factory(container.get(Context.class), "legacy");
    }
}
