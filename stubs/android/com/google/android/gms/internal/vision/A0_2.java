// Stand-in for the Vision barcode detector options (Play services vision, not served here): m = barcode formats, 0 = all.
package com.google.android.gms.internal.vision;

public final class A0_2 {
    public int m;
}
