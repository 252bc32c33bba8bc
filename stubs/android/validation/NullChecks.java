// Stand-in for RxJava 2 ObjectHelper.requireNonNull under the name validation.NullChecks (not served here).
package validation;

public final class NullChecks {
    private NullChecks() {}

    public static Object requireNonNull(String message, Object value) {
        return checks.Preconditions.requireNonNull(message, value);
    }
}
