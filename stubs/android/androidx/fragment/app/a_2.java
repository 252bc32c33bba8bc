// Stand-in for androidx.fragment.app.BackStackRecord under its shortened name a_2 (h = replace, c = addToBackStack, e = commit).
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) { super(manager); }
}
