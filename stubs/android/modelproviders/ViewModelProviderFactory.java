// Stand-in for androidx.lifecycle.ViewModelProvider under the import name modelproviders.ViewModelProviderFactory.
package modelproviders;

public class ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProviderFactory(Object owner) { super(owner); }
}
