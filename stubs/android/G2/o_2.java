// Stand-in for com.google.android.gms.common.internal.TelemetryData (Play services base, not served here).
package G2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks the library's CREATOR, so parcels can't unmarshal it.
 */
public final class o_2 implements Parcelable {
    public final int batchVersion;

    public o_2(int batchVersion) {
        this.batchVersion = batchVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
