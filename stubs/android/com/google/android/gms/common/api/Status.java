// Stand-in for com.google.android.gms.common.api.Status (Play services base, not served here).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Play services' Status, this stub overrides neither equals nor hashCode, so two statuses
 * with equal codes still compare unequal unless they are the same object.
 */
public final class Status implements Parcelable {
    public static final Status q = new Status(0, null, null);
    public static final Status s = new Status(16, null, null);
    public final int statusCode;
    /** statusCode under its short name */
    public final int m;
    public final String statusMessage;
    public final PendingIntent resolution;

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.m = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public boolean isSuccess() { return statusCode <= 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(statusCode);
        p.writeString(statusMessage);
        p.writeParcelable(resolution, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel p) {
            return new Status(p.readInt(), p.readString(), p.readParcelable(PendingIntent.class.getClassLoader(), PendingIntent.class));
        }
        public Status[] newArray(int n) { return new Status[n]; }
    };
}
