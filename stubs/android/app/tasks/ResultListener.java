// Stand-in for com.google.android.gms.tasks.OnSuccessListener as the location callers name it (onResult = onSuccess).
package app.tasks;

public interface ResultListener {
    void onResult(Object result);
}
