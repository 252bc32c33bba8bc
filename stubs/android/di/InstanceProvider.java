// Stand-in for javax.inject.Provider / dagger.internal.Provider as the Dagger-generated code names it (not served under this name).
package di;

public interface InstanceProvider {
    Object get();
}
