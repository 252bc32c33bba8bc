// Stand-in for Glide's UnitModelLoader (obfuscated name; the int is R8's merge kind): the model itself is the data.
package y1;

public class c_2 implements p_2 {
    public final int kind;
    public final x_2 factory;

    public c_2(int kind, x_2 factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public Object load(Object model) {
        return model;
    }
}
