// Stand-in for a library callback (renamed here) that TaggedWrapper implements: asked to run its action.
package screens;

public interface ActionCallback {
    void onAction();
}
