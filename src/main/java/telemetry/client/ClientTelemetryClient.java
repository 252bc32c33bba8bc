/*
 * Client for the ClientTelemetry API: sendTelemetry packs the request into a task built by h_2,
 * passes it with 2 to the inherited d method and returns that result unchanged.
 */
package telemetry.client;

import A3.h_2;

import C2.f_2;

import I2.b_2;

import S3.e_2;

import T0.l_2;

import android.content.Context;

import androidx.fragment.app.x_2;

import com.google.android.gms.internal.measurement.S1_2;

import p3.o_2;

public final class ClientTelemetryClient extends C2.g {
    /**
     * One API descriptor, shared by every instance.
     */
    public static final S1_2 API = new S1_2("ClientTelemetry.API", new b_2(0), new e_2(2));

    public ClientTelemetryClient(Context context, x_2 host, S1_2 api, C2.b_2 options, f_2 settings)
    {
        super(context, host, api, options, settings);
    }

    public final o_2 sendTelemetry(G2.o_2 request)
    {
        h_2 task = new h_2();
        task.c = 0;
        task.e = new B2.d[]{V2.b_2.a};
        task.b = false;
        task.d = new l_2(9, request);

        o_2 holder = this.d(2, task.a());
        return holder;
    }
}
