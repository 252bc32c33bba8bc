// Stand-in for an R8-merged Api.ClientKey (Play services base, not served here).
package S3;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
