// Stand-in for Crashlytics' SettingsRequest (renamed here): the app and device facts a settings request sends.
package app.settings.data;

public class AppInfo {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public String buildVersion;
    public String displayVersion;
    public String instanceId;
    public int source;
    public IdProvider idProvider;

    /** Gives the installation ids. */
    public interface IdProvider {
        Ids getIds();
    }

    /** The installation ids. */
    public static class Ids {
        public final String installationId;

        public Ids(String installationId) {
            this.installationId = installationId;
        }
    }
}
