// Stand-in for androidx.core.util.Preconditions as material calls it (renamed here): argument checks.
package check;

public final class Preconditions {
    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A value that must not be negative. */
    public static int checkValue(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
