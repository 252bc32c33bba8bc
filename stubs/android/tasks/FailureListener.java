// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks, not served here).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
