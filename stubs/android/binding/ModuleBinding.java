// Stand-in for a Dagger module binding (renamed here): the module and which binding of it this is.
package binding;

public class ModuleBinding {
    public final int kind;
    public final di.AppModule module;

    public ModuleBinding(int kind, di.AppModule module) {
        this.kind = kind;
        this.module = module;
    }
}
