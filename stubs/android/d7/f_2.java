// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (Kotlin stdlib, obfuscated name): a function object with its arity.
package d7;

public abstract class f_2 extends h_2 {
    public f_2(int arity) {
        super(arity);
    }
}
