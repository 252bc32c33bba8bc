// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks, not served here).
package tasks;

public class TaskCompletionSource {
    public final p3.o_2 result = new p3.o_2();

    public void setResult(Object value) {
        if (!result.complete(value, null)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!result.complete(null, e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetError(Exception e) { return result.complete(null, e); }
}
