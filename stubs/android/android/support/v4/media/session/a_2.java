// Stand-in for an R8 static-helper bucket (DataTransport Logging.e + SafeParcelWriter header helpers; not served here).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class a_2 {
    /** Logging.e: error log under "TransportRuntime.<tag>". */
    public static void h(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }

    /** beginObjectHeader: field id with a size placeholder; returns where the body starts. */
    public static int M(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishObjectHeader: writes the body size before the body. */
    public static void N(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** writeParcelable as field id; nothing is written for null. */
    public static void H(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = M(parcel, id);
        value.writeToParcel(parcel, flags);
        N(parcel, start);
    }
}
