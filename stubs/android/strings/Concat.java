// Stand-in for Kotlin's string-concatenation helper (obfuscated as strings.Concat).
package strings;

public final class Concat {
    public static String join(String first, String second) {
        return first + second;
    }
}
