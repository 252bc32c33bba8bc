// Stand-in for the androidx fragment that a FragmentManager callback names in its toString (same as app.host.HostFragment).
package tracking;

public class HostFragment extends androidx.fragment.app.Fragment {
}
