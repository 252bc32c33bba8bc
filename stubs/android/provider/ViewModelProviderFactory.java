// Stand-in for androidx.lifecycle.ViewModelProvider under the import name provider.ViewModelProviderFactory (createViewModel = get).
package provider;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }

    public androidx.lifecycle.ViewModel createViewModel(Class modelClass) { return get(modelClass); }
}
