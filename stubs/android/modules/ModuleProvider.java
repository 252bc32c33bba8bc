// Stand-in for a Dagger module provider (renamed here): the factory module and which of its provisions it gives.
package modules;

public class ModuleProvider {
    public final ViewModelProviderFactory module;
    public final int kind;

    public ModuleProvider(ViewModelProviderFactory module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
