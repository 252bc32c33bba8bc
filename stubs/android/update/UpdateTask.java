// Stand-in for Play Core's update-service request tasks (app update, not served here): the request itself, or the step that runs it on the connection.
package update;

import core.UpdateServiceConnection;
import tasks.ResultSource;

public final class UpdateTask implements Runnable {
    private final UpdateState state;
    private final String packageName;
    private final ResultSource source;
    private final UpdateTask request;

    public UpdateTask(UpdateState state, ResultSource source, String packageName, ResultSource sink) {
        this.state = state;
        this.source = sink;
        this.packageName = packageName;
        this.request = null;
    }

    public UpdateTask(UpdateServiceConnection connection, ResultSource source, ResultSource sink, UpdateTask request) {
        this.state = null;
        this.source = sink;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            if (request != null) {
                request.run();
            } else {
                state.requestUpdateInfo(packageName, source);
            }
        } catch (RuntimeException e) {
            source.trySetError(e);
        }
    }
}
