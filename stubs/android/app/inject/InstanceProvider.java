// Stand-in for javax.inject.Provider under the name app.inject.InstanceProvider (di.InstanceProvider under another name).
package app.inject;

public interface InstanceProvider extends di.InstanceProvider {
}
