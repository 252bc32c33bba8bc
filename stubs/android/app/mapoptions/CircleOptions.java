// Stand-in for com.google.android.gms.maps.model.CircleOptions (Play services maps, not served here): the fields the caller sets, parcelled.
package app.mapoptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Writes fields in plain order, skipping strokePattern, with no CREATOR; the library class writes
 * tagged safe-parcel fields and has a CREATOR.
 */
public final class CircleOptions implements Parcelable {
    public LatLng center;
    public double radius;
    public int strokeColor, fillColor;
    public float strokeWidth, zIndex;
    public boolean visible, clickable;
    public List strokePattern;

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(center, flags);
        p.writeDouble(radius);
        p.writeInt(strokeColor);
        p.writeInt(fillColor);
        p.writeFloat(strokeWidth);
        p.writeFloat(zIndex);
        p.writeBoolean(visible);
        p.writeBoolean(clickable);
    }

    public static CircleOptions read(Parcel p) {
        CircleOptions o = new CircleOptions();
        o.center = p.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
        o.radius = p.readDouble();
        o.strokeColor = p.readInt();
        o.fillColor = p.readInt();
        o.strokeWidth = p.readFloat();
        o.zIndex = p.readFloat();
        o.visible = p.readBoolean();
        o.clickable = p.readBoolean();
        return o;
    }

    @Override
    public int describeContents() { return 0; }
}
