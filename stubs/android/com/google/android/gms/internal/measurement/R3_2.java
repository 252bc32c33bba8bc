// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

public final class R3_2 {
    private R3_2() {}

    public static final i3.Flag a = new i3.Flag("R3_2.a", false);
}
