// Stand-in for com.google.android.gms.common.logging.Logger (Play services basement, not served here).
package J2;

public final class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }
}
