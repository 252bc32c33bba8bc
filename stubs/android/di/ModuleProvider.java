// Stand-in for a Dagger module provider (renamed here): the module binding and which of its provisions it gives.
package di;

public class ModuleProvider {
    public final binding.ModuleBinding binding;
    public final int kind;

    public ModuleProvider(binding.ModuleBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }
}
