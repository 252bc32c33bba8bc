// Stand-in for javax.inject.Provider under the name factories.FactoryProvider (di.InstanceProvider under another name).
package factories;

public interface FactoryProvider extends di.InstanceProvider {
}
