/*
 * Final RemoteProxy subclass whose constructor forwards the binder, descriptor override and async
 * flag unchanged.
 */
package app.dispatch2;

import android.os.IBinder;

import app.remote.RemoteProxy;

public final class BinderProxy extends RemoteProxy {

    public BinderProxy(IBinder target, String descriptorOverride, int asyncFlag) {
        super(target, descriptorOverride, asyncFlag);
    }

}
