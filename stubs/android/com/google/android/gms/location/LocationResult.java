// Stand-in for com.google.android.gms.location.LocationResult (Play services location, not served here): m = the locations.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> m;

    public LocationResult(List<Location> locations) {
        this.m = locations;
    }
}
