// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    private j4_2() {}

    public static final i3.Flag e = new i3.Flag("j4_2.e", 0L);
}
