// Stand-in for a WorkManager constraint controller (renamed here), constraint id 6.
package constraints;

import trackers.ConstraintTracker;

public class ChargingConstraint extends ConstraintController {
    public ChargingConstraint(ConstraintTracker tracker) {
        super(tracker, 6);
    }
}
