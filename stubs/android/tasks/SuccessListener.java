// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks, not served here).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
