// Stand-in for a Clearcut parcelable record (renamed here into app.logging): an opaque parcelled payload.
package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
    public final byte[] data;

    public ParcelItem(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {
        public ParcelItem createFromParcel(Parcel parcel) {
            return new ParcelItem(parcel.createByteArray());
        }

        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
}
