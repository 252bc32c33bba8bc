// Stand-in for the measurement app metadata sent with each service call (Firebase Analytics measurement, obfuscated; not served here).
package j3;

public class y1_2 {
    public final String appId;
    public final String gmpAppId;

    public y1_2(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }
}
