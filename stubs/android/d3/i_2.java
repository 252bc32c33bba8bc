// Stand-in for com.google.android.gms.location.Priority checks (Play services location, not served here).
package d3;

public final class i_2 {
    /** Throws for anything but the four priorities. */
    public static void a(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
