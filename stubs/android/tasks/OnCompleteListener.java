// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks, not served here).
package tasks;

public interface OnCompleteListener {
    void onTaskComplete(Task task);
}
