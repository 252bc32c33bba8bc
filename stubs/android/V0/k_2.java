// Stand-in for WorkManager's SettableFuture under the shortened name V0.k_2 (m = value, j = set, k = setException, l = setFuture).
package V0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each of j, k and cancel stores the first outcome in m under the lock, wakes blocked get calls
 * and runs queued listeners on the completing thread.
 */
public class k_2 implements Future<Object> {
    private static final Object NULL = new Object();
    /** null while pending; then the value, NULL, a Failure or an a_2 (cancelled). */
    public volatile Object m;
    private final List<Runnable> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) { this.cause = cause; }
    }

    private boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (m != null) return false;
            m = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    /** Runs the listener once this future completes (at once if it already has). */
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (m == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public boolean j(Object value) { return complete(value == null ? NULL : value); }

    public boolean k(Throwable failure) { return complete(new Failure(failure)); }

    /** Completes this future with whatever the other one completes with. */
    public boolean l(k_2 other) {
        if (m != null) return false;
        // Unlike Guava's setFuture, this leaves m null, so a later j, k or cancel still wins and
        // the other outcome is dropped, and cancelling this future never cancels the other.
        other.addListener(() -> complete(other.m));
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) { return complete(new a_2(mayInterruptIfRunning)); }

    @Override
    public boolean isCancelled() { return m instanceof a_2; }

    @Override
    public boolean isDone() { return m != null; }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (m == null) wait();
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (m == null) {
                long left = end - System.nanoTime();
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object value = m;
        if (value instanceof a_2) throw new CancellationException("Task was cancelled.");
        if (value instanceof Failure) throw new ExecutionException(((Failure) value).cause);
        return value == NULL ? null : value;
    }
}
