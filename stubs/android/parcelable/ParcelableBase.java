// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services basement, not served here).
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
