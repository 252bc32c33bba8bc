/*
 * Rebuilds parceled objects by kind: kind 0 reads an IntentParcelable field by field, and every
 * other kind reads one strong binder into a BinderParcelable. newArray follows the same split.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int variant) {
        this.kind = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // The value from readHeader bounds the loop, so fields are read only while
                // dataPosition is below it.
                int start = parcels.ParcelReader.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < start) {
                    int key = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the key as the field id. Unknown
                    // ids are skipped, and a missing field 1 leaves the intent null.
                    if (((char) key) == 1) {
                        intent = (Intent) parcels.ParcelReader.readParcelable(parcel, key, Intent.CREATOR);
                    } else {
                        parcels.ParcelReader.skipField(parcel, key);
                    }
                }
                parcels.ParcelReader.ensureAtEnd(parcel, start);
                return new IntentParcelable(intent);
            default:
                return new BinderParcelable(parcel.readStrongBinder());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new IntentParcelable[size];
            default:
                return new BinderParcelable[size];
        }
    }
}
