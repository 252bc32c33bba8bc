// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader (Play services basement, not served here).
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    static int readSize(Parcel parcel, int key) {
        return (key & 0xFFFF0000) != 0xFFFF0000 ? (key >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header; returns the end position of the object. */
    public static int readHeader(Parcel parcel) {
        int key = parcel.readInt();
        int size = readSize(parcel, key);
        int start = parcel.dataPosition();
        if ((char) key != 20293) throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(key));
        // Unlike Play services, nothing checks that this end lies between start and the parcel's
        // size, and failures are IllegalStateException, not its ParseException.
        return start + size;
    }

    public static Parcelable readParcelable(Parcel parcel, int key, Parcelable.Creator creator) {
        int size = readSize(parcel, key);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static void skipField(Parcel parcel, int key) {
        int size = readSize(parcel, key);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }
}
