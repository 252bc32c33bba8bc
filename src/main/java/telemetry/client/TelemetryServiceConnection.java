/*
 * Binder connection to the client telemetry service, given the constant 270 at construction. Its
 * overrides supply the interface descriptor, the start action, a feature array and a Bundle
 * carrying the api string from the client settings, and o turns a raw IBinder into a proxy,
 * reusing the local interface when there is one.
 */
package telemetry.client;

import D2.u_2;

import G2.g;
import G2.j_2;
import G2.p_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceConnection extends j_2 {
    public final p_2 connectionOptions;

    public TelemetryServiceConnection(Context context, Looper looper, g baseConnectionCallbacks, p_2 clientSettings, u_2 connectionCallbacks, u_2 onConnectionFailedListener) {
        super(context, looper, 270, baseConnectionCallbacks, connectionCallbacks, onConnectionFailedListener);
        this.connectionOptions = clientSettings;
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder service) {
        TelemetryServiceProxy client;
        // A null binder yields null rather than a proxy.
        if (service == null) {
            client = null;
        } else {
            IInterface iInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // queryLocalInterface returns an object only for an in-process binder registered under
            // this descriptor; any other binder gets a new TelemetryServiceProxy of type 1.
            if (iInterface instanceof TelemetryServiceProxy) {
                client = (TelemetryServiceProxy) iInterface;
            } else {
                client = new TelemetryServiceProxy(
                        service, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
            }
        }

        return client;
    }

    @Override
    public final B2.d[] q() {
        return V2.b_2.b;
    }

    @Override
    public final Bundle r() {
        p_2 options = this.connectionOptions;
        Bundle bundle = new Bundle();
        String api = options.m;
        // When the settings' m is null the api key is left out and the Bundle stays empty.
        if (api != null) {
            bundle.putString("api", api);
        }

        return bundle;
    }

    @Override
    public final String u() {
        // Same descriptor string that o uses for queryLocalInterface and the proxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
