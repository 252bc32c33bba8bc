// Stand-in for javax.inject.Provider under the name providers.ValueProvider (di.InstanceProvider under another name).
package providers;

public interface ValueProvider extends di.InstanceProvider {
}
