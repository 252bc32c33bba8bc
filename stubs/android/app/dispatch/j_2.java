// Stand-in for a measurement service-client call (obfuscated; not served here): sends the default event parameters with the app metadata
// (logged, as no measurement service exists here).
package app.dispatch;

import android.os.Bundle;
import android.util.Log;

public class j_2 implements Runnable {
    public final Object client;
    public final j3.y1_2 metadata;
    public final Bundle parameters;
    public final int kind;

    public j_2(Object client, j3.y1_2 metadata, Bundle parameters, int kind, boolean unused) {
        this.client = client;
        this.metadata = metadata;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("FA", "Default event parameters for " + metadata.appId + ": " + parameters);
    }
}
