// Stand-in for the install referrer service proxy (Firebase Analytics measurement, obfuscated; not served here): D = a request parcel, I = transact.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class K_2 extends U2.a_2 implements I {
    public K_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }

    public Parcel D() {
        return H();
    }

    public Parcel I(Parcel data, int code) throws RemoteException {
        return F(data, code);
    }
}
