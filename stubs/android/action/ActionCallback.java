// Stand-in for a library action callback (renamed here): run = perform the action.
package action;

public interface ActionCallback {
    void run();
}
