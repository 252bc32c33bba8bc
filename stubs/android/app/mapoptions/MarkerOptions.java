// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services maps, not served here): the fields the caller sets, parcelled.
package app.mapoptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Packs six floats into one array, keeps fewer fields, lacks a CREATOR; the library writes tagged
 * safe-parcel fields and has a CREATOR.
 */
public final class MarkerOptions implements Parcelable {
    public LatLng position;
    public String title;
    public float anchorU, anchorV, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha;
    public boolean visible, flat;
    public int displayPriority;

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(position, flags);
        p.writeString(title);
        p.writeFloatArray(new float[]{anchorU, anchorV, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha});
        p.writeBoolean(visible);
        p.writeBoolean(flat);
        p.writeInt(displayPriority);
    }

    public static MarkerOptions read(Parcel p) {
        MarkerOptions o = new MarkerOptions();
        o.position = p.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
        o.title = p.readString();
        float[] f = p.createFloatArray();
        o.anchorU = f[0]; o.anchorV = f[1]; o.rotation = f[2];
        o.infoWindowAnchorU = f[3]; o.infoWindowAnchorV = f[4]; o.alpha = f[5];
        o.visible = p.readBoolean();
        o.flat = p.readBoolean();
        o.displayPriority = p.readInt();
        return o;
    }

    @Override
    public int describeContents() { return 0; }
}
