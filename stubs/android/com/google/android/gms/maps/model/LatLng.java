// Stand-in for com.google.android.gms.maps.model.LatLng (Play services maps, not served here).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Stored as given, unlike Maps, which clamps latitude to -90..90 and wraps longitude into
        // -180..180.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(Double latitude, Double longitude) {
        this(latitude.doubleValue(), longitude.doubleValue());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        public LatLng createFromParcel(Parcel p) { return new LatLng(p.readDouble(), p.readDouble()); }
        public LatLng[] newArray(int n) { return new LatLng[n]; }
    };

    @Override
    public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
