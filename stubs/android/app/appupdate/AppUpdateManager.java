// Stand-in for Play Core's service-connection task registry (app update, not served here): the requests still waiting for an answer.
package app.appupdate;

import java.util.HashSet;
import java.util.Set;

import app.tasks.ReportSink;

public final class AppUpdateManager {
    private final Set<ReportSink> pending = new HashSet<>();

    public synchronized void startTask(ReportSink sink) {
        pending.add(sink);
    }

    public synchronized void finishTask(ReportSink sink) {
        pending.remove(sink);
    }
}
