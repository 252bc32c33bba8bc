// Stand-in for androidx.fragment.app.Fragment under its shortened name u_2.
package androidx.fragment.app;

public class u_2 extends Fragment {
}
