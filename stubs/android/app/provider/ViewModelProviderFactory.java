// Stand-in for androidx.lifecycle.ViewModelProvider under the import name app.provider.ViewModelProviderFactory.
package app.provider;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
