// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib, obfuscated name): a function object with its arity.
package d7;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
