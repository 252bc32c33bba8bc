// Stand-in for a library action host (renamed here): onAction = run the callback now, release = drop it.
package action;

public interface ViewModelSource {
    void onAction(ActionCallback callback);

    void release(ActionCallback callback);
}
