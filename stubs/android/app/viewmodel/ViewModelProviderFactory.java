// Stand-in for androidx.lifecycle.ViewModelProvider under the import name app.viewmodel.ViewModelProviderFactory.
package app.viewmodel;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
