// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

public final class z3_2 {
    private z3_2() {}

    public static final i3.Flag a = new i3.Flag("z3_2.a", false);
}
