// Stand-in for the In-App Messaging DisplayCallbacksImpl as the auto-dismiss path names it (not served here).
package inappcallbacks;

import app.experiment.DismissType;
import app.metrics.CollectionSwitch;
import app.metrics.MetricsRecorder;
import app.metrics.SchedulerHolder;

public class DismissHandler extends MetricsRecorder {
    public DismissHandler(CollectionSwitch collectionSwitch, SchedulerHolder schedulers) {
        super(collectionSwitch, schedulers);
    }

    public void onDismiss(DismissType type) {
        recordEvent(type);
    }
}
