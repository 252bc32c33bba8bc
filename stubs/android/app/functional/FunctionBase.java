// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib, renamed here): the same class as d7.h_2; a one-argument call is only valid for arity 1.
package app.functional;

public abstract class FunctionBase extends d7.h_2 {
    public FunctionBase(int arity) {
        super(arity);
    }

    public Object invoke(Object input) {
        throw new UnsupportedOperationException("A function of arity " + arity + " takes " + arity + " arguments");
    }
}
