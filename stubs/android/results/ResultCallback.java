// Stand-in for a library completion callback (renamed here) that TaggedWrapper implements: told when a pending request is done.
package results;

public interface ResultCallback {
    void onComplete(app.listeners.ManualDeviceRetry retry);
}
