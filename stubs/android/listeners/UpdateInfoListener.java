// Stand-in for Play Core's update-info success listener as HomeActivity installs it: logs the availability the update service reported.
package listeners;

import android.util.Log;

import app.assetpack.AssetPackException;
import tasks.SuccessListener;

public final class UpdateInfoListener implements SuccessListener {
    private final Object host;

    public UpdateInfoListener(int kind, Object host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        AssetPackException info = (AssetPackException) result;
        Log.d("AppUpdate", (info.updateAvailability() == AssetPackException.UPDATE_AVAILABLE ? "Update available" : "No update available") + " for " + host);
    }
}
