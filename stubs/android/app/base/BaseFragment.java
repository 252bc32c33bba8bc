// Stand-in for androidx.fragment.app.Fragment under the import name app.base.BaseFragment.
package app.base;

public class BaseFragment extends androidx.fragment.app.Fragment {
}
