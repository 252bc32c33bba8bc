// Stand-in name U2.a_2 for app.remote.RemoteProxy (Play services binder proxy base; analysis: same class): H = obtain request, F = transact for reply.
package U2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.RemoteProxy;

public abstract class a_2 extends RemoteProxy {
    public a_2(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }

    public Parcel H() {
        return obtainRequestParcel();
    }

    public Parcel F(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }
}
