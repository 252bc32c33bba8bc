/*
 * Sends the same payload as two Binder transactions: wrapper, string, int and a second wrapper.
 * The methods differ only in transaction code, 2 or 3. As in FontProviderProxy, each reply's
 * strong binder becomes an O2.a_2 through O2.b_2.H, and the reply is recycled after it is read.
 */
package font.provider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FontProviderProxyV2 extends U2.a_2 {
    public FontProviderProxyV2(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }

    public final O2.a_2 getFontWithExtras(O2.b_2 wrapper, String str, int value, O2.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(value);
        X2.a_2.c(parcel, extraWrapper);
        Parcel reply = F(parcel, 2);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final O2.a_2 getFontWithExtrasCallback(O2.b_2 wrapper, String str, int value, O2.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = H();
        X2.a_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(value);
        X2.a_2.c(parcel, extraWrapper);
        Parcel reply = F(parcel, 3);
        O2.a_2 result = O2.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
