// Stand-in for com.google.android.gms.location.LocationRequest (Play services location, not served here).
package com.google.android.gms.location;

public final class LocationRequest {
    /** priority */
    public int m = 102;
    /** interval, ms */
    public long o = 3600000;
    /** fastest interval, ms */
    public long p = 600000;

    /** create() */
    public static LocationRequest a0() {
        return new LocationRequest();
    }

    /** setFastestInterval to the default share of the interval. */
    public void c0() {
        p = o / 6;
    }
}
