// Stand-in for the measurement install-referrer service connection (Firebase Analytics measurement, obfuscated; not served here): a = package name, b = the client.
package j3;

public class b0_2 {
    public final String a;
    public final a0_2 b;

    public b0_2(a0_2 client, String packageName) {
        this.b = client;
        this.a = packageName;
    }
}
