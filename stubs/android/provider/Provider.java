// Stand-in for javax.inject.Provider under the name provider.Provider (di.InstanceProvider under another name).
package provider;

public interface Provider extends di.InstanceProvider {
}
