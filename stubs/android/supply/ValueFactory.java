// Stand-in for javax.inject.Provider under the name supply.ValueFactory (di.InstanceProvider under another name).
package supply;

public interface ValueFactory extends di.InstanceProvider {
}
