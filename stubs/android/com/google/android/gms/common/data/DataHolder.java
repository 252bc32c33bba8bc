// Stand-in for com.google.android.gms.common.data.DataHolder (Play services base, not served here): a status code with its rows' metadata.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
    public final int statusCode;
    public final Bundle metadata;

    public DataHolder(int statusCode, Bundle metadata) {
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the status code and metadata are parcelled; the real DataHolder also carries column
        // names and CursorWindow rows.
        parcel.writeInt(statusCode);
        parcel.writeBundle(metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
        public DataHolder createFromParcel(Parcel parcel) {
            return new DataHolder(parcel.readInt(), parcel.readBundle(DataHolder.class.getClassLoader()));
        }

        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
