// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served here): completes once and calls its listeners on their executors.
package tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() { return complete && exception == null; }

    public synchronized Object getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public synchronized Exception getException() { return exception; }

    /** Completes the task; false when it was already complete. */
    public boolean complete(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    /** Adds a listener: OnCompleteListener always, SuccessListener/ResultListener on success, FailureListener on failure. */
    public Task addListener(Executor executor, Object listener) {
        Runnable call = () -> executor.execute(() -> deliver(listener));
        synchronized (this) {
            if (!complete) { waiting.add(call); return this; }
        }
        call.run();
        return this;
    }

    private void deliver(Object listener) {
        if (listener instanceof OnCompleteListener) ((OnCompleteListener) listener).onTaskComplete(this);
        if (exception == null) {
            if (listener instanceof SuccessListener) ((SuccessListener) listener).onSuccess(result);
            if (listener instanceof app.tasks.ResultListener) ((app.tasks.ResultListener) listener).onResult(result);
        } else if (listener instanceof FailureListener) {
            ((FailureListener) listener).onFailure(exception);
        }
    }

    public Task addCallback(Object listener) { return addListener(ResultExecutors.MAIN_THREAD, listener); }

    /** addOnSuccessListener(Activity, listener): delivered on the main thread. */
    public Task d(Activity activity, Object listener) { return addCallback(listener); }

    /** Chains a Continuation run on the executor; its return value (or exception) completes the new task. */
    public Task continueWith(Executor executor, Object continuation) {
        Task next = new Task();
        addListener(executor, (OnCompleteListener) t -> {
            try {
                next.complete(((Continuation) continuation).then(t), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
