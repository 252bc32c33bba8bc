// Stand-in for javax.inject.Provider under the name inject.ValueProvider (di.InstanceProvider under another name).
package inject;

public interface ValueProvider extends di.InstanceProvider {
}
