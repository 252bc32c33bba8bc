// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    private p4_2() {}

    public static final i3.Flag h = new i3.Flag("p4_2.h", false), i = new i3.Flag("p4_2.i", false);
}
