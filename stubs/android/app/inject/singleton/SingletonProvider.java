// Stand-in for javax.inject.Provider under the name app.inject.singleton.SingletonProvider (di.InstanceProvider under another name).
package app.inject.singleton;

public interface SingletonProvider extends di.InstanceProvider {
}
