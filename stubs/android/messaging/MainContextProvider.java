// Stand-in for javax.inject.Provider under the name messaging.MainContextProvider (di.InstanceProvider under another name).
package messaging;

public interface MainContextProvider extends di.InstanceProvider {
}
