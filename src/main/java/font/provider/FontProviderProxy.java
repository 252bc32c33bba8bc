/*
 * Sends font requests across a Binder. Each method fills the Parcel from H() with the wrapper
 * written by X2.a_2.c, then a string and further values, and sends it with F using its own
 * transaction code: 2, 8, 4 or 7. The reply's strong binder is turned into an O2.a_2 by O2.b_2.H
 * before the reply is recycled. Write order and code must match what the remote side reads, or the
 * call decodes the wrong fields.
 */
package font.provider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FontProviderProxy extends U2.a_2 {
    public FontProviderProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }

    public final O2.a_2 getFontHandle(O2.b_2 wrapper, String str, int value) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(value);
        // The result is read before recycle, since a recycled Parcel must not be read again.
        Parcel reply = F(parcel, 2);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final O2.a_2 getFontWithCallback(O2.b_2 wrapper, String str, int value, O2.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(value);
        // The second wrapper is written last, after the int, so this layout differs from the other
        // methods only by its trailing binder and code 8.
        X2.a_2.c(parcel, extraWrapper);
        Parcel reply = F(parcel, 8);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final O2.a_2 getFontFromService(O2.b_2 wrapper, String str, int value) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(value);
        Parcel reply = F(parcel, 4);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final O2.a_2 getFontByStyle(O2.b_2 wrapper, String str, boolean enabled, long j) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        // The boolean travels as an int, 1 or 0, followed by the long.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = F(parcel, 7);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
