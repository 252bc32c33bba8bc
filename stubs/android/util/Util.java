// Stand-in for com.bumptech.glide.util.Util (Glide, renamed here): the hex digits used for cache keys.
package util;

public final class Util {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
