// Stand-in for com.google.android.gms.common.Feature (Play services basement, not served here).
package B2;

public final class d {
    public final String name;
    public final long version;

    public d(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
