// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services basement, not served here).
package common;

public final class Preconditions {
    /**
     * The message comes first here; Play services' overload takes the reference first.
     */
    public static Object checkNotNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static Object checkNotNull(Object value) {
        return checkNotNull("null reference", value);
    }

    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(message);
        return value;
    }
}
