// Stand-in for androidx.fragment.app.FragmentStore (not served here): the fragments a FragmentManager holds.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore {
    final List<Fragment> added = new ArrayList<>();

    public List<Fragment> i() { return new ArrayList<>(added); }

    public Fragment findFragmentByWho(String who) {
        // Only added fragments are searched here; the real store also searches active and child
        // fragments.
        for (Fragment f : added) if (f.who.equals(who)) return f;
        return null;
    }

    public u_2 findFragment(String who) {
        Fragment f = findFragmentByWho(who);
        return f instanceof u_2 ? (u_2) f : null;
    }
}
