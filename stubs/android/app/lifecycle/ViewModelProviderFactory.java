// Stand-in for androidx.lifecycle.ViewModelProvider under the import name app.lifecycle.ViewModelProviderFactory.
package app.lifecycle;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
