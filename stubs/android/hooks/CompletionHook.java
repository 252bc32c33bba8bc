// Stand-in for a RxJava completion hook interface merged into InAppMessagingCallbacks (its method is not called by name in the tree; not served here).
package hooks;

public interface CompletionHook {
}
