// Stand-in for androidx.lifecycle.ViewModelProvider under the import name providers.ViewModelProviderFactory.
package providers;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
