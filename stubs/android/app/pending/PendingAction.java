// Stand-in for a library queued action (renamed here) run once a binding is ready.
package app.pending;

public interface PendingAction {
    void execute();
}
