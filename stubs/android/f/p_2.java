// Stand-in for an appcompat helper under the shortened name f.p_2 (the int is R8's merge kind).
package f;

public class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }
}
