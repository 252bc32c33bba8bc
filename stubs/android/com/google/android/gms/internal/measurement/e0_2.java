// Stand-in for the measurement initialization config (Firebase Analytics measurement, obfuscated; not served here): q = origin, s = the consent bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class e0_2 {
    public final String q;
    public final Bundle s;

    public e0_2(String origin, Bundle consent) {
        this.q = origin;
        this.s = consent;
    }
}
