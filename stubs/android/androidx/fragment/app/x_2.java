// Stand-in for androidx.fragment.app.FragmentActivity under its shortened name x_2 (s = getSupportFragmentManager).
package androidx.fragment.app;

public class x_2 extends FragmentActivity {
}
