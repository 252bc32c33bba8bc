// Stand-in for a measurement trigger URI (Firebase Analytics measurement, obfuscated; not served here): m = uri, n = timestamp, o = source.
package j3;

public class o1_2 {
    public final String m;
    public final Long n;
    public final int o;

    public o1_2(String uri, Long timestamp, int source) {
        this.m = uri;
        this.n = timestamp;
        this.o = source;
    }
}
