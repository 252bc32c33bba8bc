// Stand-in for androidx.lifecycle.ViewModelProvider under the import name factory.ViewModelProviderFactory; one caller also uses this name for a
// merged provider holding a payload and an instance (4-argument constructor).
package factory;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public Object payload, instance;

    public ViewModelProviderFactory(Object owner) { super(owner); }

    public ViewModelProviderFactory(Object payload, Object instance, Object binding, int kind) {
        super(null);
        this.payload = payload;
        this.instance = instance;
    }
}
