/*
 * Wraps one Intent for parceling; writeToParcel stores it as field 1, the id that ParcelCreator
 * kind 0 looks for when reading it back.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelCreator(0);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by M is passed to N once field 1 has been written.
        int start = android.support.v4.media.session.a_2.M(parcel, 20293);
        android.support.v4.media.session.a_2.H(parcel, 1, this.intent, i);
        android.support.v4.media.session.a_2.N(parcel, start);
    }
}
