// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib, obfuscated name).
package c7;

public interface a_2 extends kotlin.Function {
    Object a();
}
