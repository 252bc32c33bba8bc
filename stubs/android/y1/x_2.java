// Stand-in for Glide's UnitModelLoader.Factory (obfuscated name; the int is R8's merge kind).
package y1;

public class x_2 implements q_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public p_2 q(v_2 multiFactory) {
        return new c_2(1, this);
    }
}
