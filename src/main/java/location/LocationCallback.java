package location;

/**
 * Location-check callback without a screen (kind 7, WifiConnectActivity): the screen goes on from
 * its onActivityResult once the user has switched location on, so success needs nothing here.
 */
public final class LocationCallback implements app.tasks.ResultListener {
    public final int kind;

    public LocationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
    }
}
