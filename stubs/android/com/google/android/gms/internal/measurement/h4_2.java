// Stand-in for a measurement flag-group supplier (Firebase Analytics measurement phenotype flags, obfuscated; not served here): n.get() loads the group (nothing to load here).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h4_2 {
    private h4_2() {}

    public static final Supplier<Object> n = () -> Boolean.TRUE;
}
