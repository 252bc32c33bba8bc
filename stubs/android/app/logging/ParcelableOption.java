// Stand-in for a Clearcut parcelable option set (renamed here into app.logging): parcelled key/value extras.
package app.logging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableOption implements Parcelable {
    public final Bundle extras;

    public ParcelableOption(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableOption> CREATOR = new Creator<ParcelableOption>() {
        public ParcelableOption createFromParcel(Parcel parcel) {
            return new ParcelableOption(parcel.readBundle(ParcelableOption.class.getClassLoader()));
        }

        public ParcelableOption[] newArray(int size) {
            return new ParcelableOption[size];
        }
    };
}
