// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib, obfuscated name): the same type as app.functional.Function.
package app.functional;

public interface l_2 extends Function {
}
