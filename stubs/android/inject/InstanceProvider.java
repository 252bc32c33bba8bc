// Stand-in for javax.inject.Provider under the name inject.InstanceProvider (di.InstanceProvider under another name).
package inject;

public interface InstanceProvider extends di.InstanceProvider {
}
