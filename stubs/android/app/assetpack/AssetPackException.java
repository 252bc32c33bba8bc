// Stand-in for Play Core's AppUpdateInfo (app update, not served here): the update availability the service reported.
package app.assetpack;

public final class AssetPackException {
    public static final int UPDATE_AVAILABLE = 2;
    private final int availability;

    public AssetPackException(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
