// Stand-in for WorkManager's ConstraintTracker (renamed here): the latest state it has seen for its condition.
package trackers;

public class ConstraintTracker {
    public volatile Object state;

    public Object getState() {
        return state;
    }
}
