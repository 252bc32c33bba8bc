// Stand-in for androidx.lifecycle.ViewModelProvider under the import name lifecycle.ViewModelProviderFactory.
package lifecycle;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
