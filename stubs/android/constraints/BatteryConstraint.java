// Stand-in for a WorkManager constraint controller (renamed here), constraint id 5.
package constraints;

import trackers.ConstraintTracker;

public class BatteryConstraint extends ConstraintController {
    public BatteryConstraint(ConstraintTracker tracker) {
        super(tracker, 5);
    }
}
