// Stand-in for the In-App Messaging DisplayCallbacksImpl (not served here): records the message's clicks and dismissals while data
// collection is on.
package app.metrics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.experiment.ClickCallback;
import app.experiment.FiamListener;
import inappmodel.DismissCallback;

public class MetricsRecorder implements ClickCallback, FiamListener, DismissCallback {
    public final Object collectionSwitch;
    public final Object schedulers;
    public final List<Object> events = new ArrayList<>();
    public boolean initialized;

    public MetricsRecorder(CollectionSwitch collectionSwitch, SchedulerHolder schedulers) {
        this.collectionSwitch = collectionSwitch;
        this.schedulers = schedulers;
    }

    public void initialize() {
        initialized = true;
    }

    /**
     * Adds every event regardless of collectionSwitch; the library's callbacks check data
     * collection before passing events to a metrics logger.
     */
    public synchronized void recordEvent(Object event) {
        events.add(event);
    }

    public void logSkipped(String what) {
        Log.d("FIAM.Headless", "Automatic data collection is disabled, not recording: " + what);
    }

    public static void submit(Runnable task, Executor scheduler) {
        scheduler.execute(task);
    }
}
