// Stand-in for RxJava 2 ObjectHelper / Functions.identity (not served here).
package checks;

import functions.Mapper;

/**
 * Message comes first, the reverse of RxJava's ObjectHelper.requireNonNull.
 */
public final class Preconditions {
    public static final Mapper defaultMapper = value -> value;

    private Preconditions() {}

    public static Object requireNonNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static int verifyPositive(int value, String name) {
        if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        return value;
    }
}
