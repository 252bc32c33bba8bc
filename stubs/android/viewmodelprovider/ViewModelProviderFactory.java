// Stand-in for androidx.lifecycle.ViewModelProvider under the import name viewmodelprovider.ViewModelProviderFactory.
package viewmodelprovider;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
