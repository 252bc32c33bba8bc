// Stand-in for com.google.android.gms.common.internal.GmsClient (Play services base, not served here): binds the service named by v()
// in package com.google.android.gms and wraps its binder with o().
package G2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class j_2 extends common.BaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private IInterface service;

    public j_2(Context context, Looper looper, int serviceId, g settings, D2.u_2 connected, D2.u_2 failed) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** Minimum Play services APK version. */
    public abstract int m();

    /** createServiceInterface */
    public abstract IInterface o(IBinder binder);

    /** getApiFeatures */
    public abstract B2.d[] q();

    /** getGetServiceRequestExtraArgs */
    public abstract Bundle r();

    /** getServiceDescriptor */
    public abstract String u();

    /** getStartServiceAction */
    public abstract String v();

    /** usesClientTelemetry */
    public abstract boolean w();

    /** Binds the service; false when the device has no such service (as here, without Play services). */
    public boolean connect() {
        Intent intent = new Intent(v()).setPackage("com.google.android.gms");
        return context.bindService(intent, new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) { service = o(binder); }
            public void onServiceDisconnected(ComponentName name) { service = null; }
        }, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IInterface getService() {
        if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
