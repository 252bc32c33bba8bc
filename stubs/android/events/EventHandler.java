// Stand-in for a Firebase components event handler interface merged into InAppMessagingCallbacks (its method is not called by name in the tree; not served here).
package events;

public interface EventHandler {
}
