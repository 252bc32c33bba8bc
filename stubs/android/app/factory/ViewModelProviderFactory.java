// Stand-in for androidx.lifecycle.ViewModelProvider under the import name app.factory.ViewModelProviderFactory.
package app.factory;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
