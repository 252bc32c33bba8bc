// Stand-in for com.google.android.gms.common.internal.Preconditions as NativeStub names it (Play services basement, not served here).
package app.common;

public final class Preconditions {
    public static Object requireNonNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
