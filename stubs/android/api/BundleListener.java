// Stand-in for the measurement event listener binder callback (Play services measurement, not served here).
package api;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(int code, Bundle bundle);
}
