// Stand-in for the androidx fragment that a FragmentManager callback names in its toString (tracking.HostFragment under another name).
package app.host;

public class HostFragment extends tracking.HostFragment {
}
