// Stand-in for WorkManager's constraints-tracker log tag holder (renamed here).
package constraintcheck;

public final class ConstraintsTag {
    public static final String TAG = "WorkConstraintsTracker";
}
