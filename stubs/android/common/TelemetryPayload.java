// Stand-in for com.google.android.gms.common.internal.TelemetryData as the telemetry call writes it (Play services base, not served here).
package common;

import android.os.Parcel;

public class TelemetryPayload {
    public final int batchVersion;

    public TelemetryPayload(int batchVersion) {
        this.batchVersion = batchVersion;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(batchVersion);
    }
}
