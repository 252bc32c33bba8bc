// Stand-in for the In-App Messaging DisplayCallbacksImpl as the dismiss-click path names it (not served here).
package app.fiam;

import app.experiment.DismissType;
import app.metrics.CollectionSwitch;
import app.metrics.MetricsRecorder;
import app.metrics.SchedulerHolder;

public class FiamListenerImpl extends MetricsRecorder {
    public FiamListenerImpl(CollectionSwitch collectionSwitch, SchedulerHolder schedulers) {
        super(collectionSwitch, schedulers);
    }

    public void messageDismissed(DismissType type) {
        recordEvent(type);
    }
}
