// Stand-in for Clearcut's parcel helper under the shortened name r_2 (a = read a nullable parcelable: a 0 flag means null).
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public final class r_2 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
