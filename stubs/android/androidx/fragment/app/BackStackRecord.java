// Stand-in for androidx.fragment.app.BackStackRecord (not served here): the transaction a FragmentManager records on its back stack.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) { super(manager); }
}
