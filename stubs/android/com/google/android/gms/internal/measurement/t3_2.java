// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    private t3_2() {}

    public static final i3.Flag c = new i3.Flag("t3_2.c", false);
}
