// Stand-in for the fused location getLastLocation call (Play services location, not served here): answers from android.location.LocationManager.
package s6;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import connector.ResultListener;
import tasks.TaskCompletionSource;

public final class c_2 implements ResultListener {
    public static final c_2 n = new c_2();

    @Override
    public void accept(Object client, Object source) {
        LocationManager manager = (LocationManager) ((C2.g) client).context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Picks the newest last known fix across enabled LocationManager providers, instead of
            // asking the fused location provider.
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            ((TaskCompletionSource) source).setException(e);
            return;
        }
        ((TaskCompletionSource) source).setResult(best);
    }
}
