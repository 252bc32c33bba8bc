// Stand-in for the cloud-messaging MessengerCompat parcel (Play services cloud messaging, not served here): carries a binder.
package app.dispatch;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelable implements Parcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new ParcelCreator(1);
    public final IBinder binder;

    public BinderParcelable(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
