// Stand-in for WorkManager's tracker-backed constraint controllers (renamed here); the one-argument form is the battery-not-low controller (id 1).
package constraints;

import trackers.ConstraintTracker;

public class ConstraintAdapter extends ConstraintController {
    public ConstraintAdapter(ConstraintTracker tracker, int id) {
        super(tracker, id);
    }

    public ConstraintAdapter(ConstraintTracker tracker) {
        super(tracker, 1);
    }
}
