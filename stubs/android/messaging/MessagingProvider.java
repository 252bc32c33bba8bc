// Stand-in for javax.inject.Provider under the name messaging.MessagingProvider (di.InstanceProvider under another name).
package messaging;

public interface MessagingProvider extends di.InstanceProvider {
}
