// Stand-in for a Dagger provider callback interface merged into InAppMessagingCallbacks (its method is not called by name in the tree; not served here).
package providers;

public interface ProviderCallback {
}
