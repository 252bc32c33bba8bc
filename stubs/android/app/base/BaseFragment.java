// Stand-in for androidx.fragment.app.DialogFragment under the import name app.base.BaseFragment (see androidx.fragment.app.n_2).
package app.base;

public class BaseFragment extends androidx.fragment.app.n_2 {
}
