// Stand-in for the In-App Messaging "log message click" action (not served here): records the click with its action.
package app.metrics;

import app.model.ClickAction;

public final class ClickMetricsTask implements Runnable {
    public final MetricsRecorder recorder;
    public final ClickAction action;

    public ClickMetricsTask(MetricsRecorder recorder, ClickAction action) {
        this.recorder = recorder;
        this.action = action;
    }

    @Override
    public void run() {
        recorder.recordEvent(action);
    }
}
