// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo under its shortened name H_2 (m = who, n = request code).
package androidx.fragment.app;

public class H_2 {
    public String m;
    public int n;
}
