// Stand-in for an R8-merged receiver (obfuscated; not served here): kind 9 = the measurement "triggers available" receiver, which makes
// the service re-check its trigger URIs.
package D5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class r_2 extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public r_2(int kind, Object owner, boolean unused) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 9) ((j3.j0_2) owner).v.C(() -> ((j3.j0_2) owner).B.T());
    }
}
