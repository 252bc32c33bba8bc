// Stand-in for an app id log argument (Firebase Analytics measurement service, obfuscated; not served here).
package j3;

public class O_2 {
    public final String appId;

    public O_2(String appId) { this.appId = appId; }

    @Override
    public String toString() { return appId; }
}
