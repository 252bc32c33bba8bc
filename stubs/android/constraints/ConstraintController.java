// Stand-in for WorkManager's ConstraintController (renamed here): whether a work spec asks for its constraint, and whether the tracker's state holds the work back.
package constraints;

import app.work.WorkSpec;
import trackers.ConstraintTracker;

public class ConstraintController {
    public final ConstraintTracker tracker;
    public final int id;

    public ConstraintController(ConstraintTracker tracker, int id) {
        this.tracker = tracker;
        this.id = id;
    }

    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.contains(id);
    }

    // A state of Boolean.TRUE means the condition is met; anything else (or no state yet) holds the work back.
    public boolean isConstrained(Object state) {
        return !Boolean.TRUE.equals(state);
    }
}
