// Stand-in for the Play services parcel helper (writeStrongInterface; not served here).
package X2;

import android.os.IInterface;
import android.os.Parcel;

public final class a_2 {
    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
