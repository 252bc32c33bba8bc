/*
 * Thin proxy that hands binder, descriptor and type to its superclass unchanged.
 */
package telemetry.client;

import android.os.IBinder;

public final class TelemetryServiceProxy extends U2.a_2 {

    public TelemetryServiceProxy(IBinder binder, String descriptor, int type)
    {
        super(binder, descriptor, type);
    }
}
