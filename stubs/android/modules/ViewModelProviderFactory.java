// Stand-in for androidx.lifecycle.ViewModelProvider under the import name modules.ViewModelProviderFactory.
package modules;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
