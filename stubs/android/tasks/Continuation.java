// Stand-in for com.google.android.gms.tasks.Continuation (Play services tasks, not served here).
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
