// Stand-in for an R8-merged Api.AbstractClientBuilder (Play services base, not served here).
package I2;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
