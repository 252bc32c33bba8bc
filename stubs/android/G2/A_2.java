// Stand-in for com.google.android.gms.common.internal.Preconditions / ApiExceptionUtil (Play services basement, not served here).
package G2;

import com.google.android.gms.common.api.Status;

public final class A_2 {
    /** checkNotNull */
    public static Object j(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    /** checkNotNull with a message */
    public static Object k(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** checkNotEmpty */
    public static String f(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    /** checkArgument */
    public static void b(boolean ok, Object message) {
        if (!ok) throw new IllegalArgumentException(String.valueOf(message));
    }

    /** checkArgument without a message */
    public static void b(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    /** fromStatus: the ApiException for a failed status. */
    public static C2.d n(Status status) {
        return status.resolution != null ? new C2.d(status) : new C2.d(status);
    }
}
