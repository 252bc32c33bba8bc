// Stand-in for androidx.fragment.app.FragmentTransaction (not served here): replace/add/remove operations run by its FragmentManager, and undone when popped from the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    final FragmentManager manager;
    final List<Object[]> ops = new ArrayList<>(); // {kind, container id, fragment, tag}
    final List<Fragment> removed = new ArrayList<>();
    boolean addToBackStack;

    public FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{"replace", containerId, fragment, tag});
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) { return replace(containerId, fragment, null); }

    public FragmentTransaction h(int containerId, Fragment fragment, String tag) { return replace(containerId, fragment, tag); }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{"add", containerId, fragment, tag});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{"remove", 0, fragment, null});
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // The name is dropped here; the real transaction keeps it so the stack can be popped back
        // to it by name.
        addToBackStack = true;
        return this;
    }

    public FragmentTransaction c(String name) { return addToBackStack(name); }

    public int commit() {
        manager.enqueue(this);
        // This always returns 0; the real commit gives the back stack entry id, or a negative
        // number when not added to the back stack.
        return 0;
    }

    public int e(boolean allowStateLoss) { return commit(); }

    /** Applies the operations forwards, or undoes them when popped. */
    void run(boolean forward) {
        if (forward) {
            removed.clear();
            for (Object[] op : ops) {
                Fragment f = (Fragment) op[2];
                if (op[0].equals("replace")) {
                    for (Fragment old : manager.c.i()) {
                        if (old.containerId == (Integer) op[1]) { manager.remove(old); removed.add(old); }
                    }
                }
                if (op[0].equals("remove")) { manager.remove(f); removed.add(f); }
                else manager.add(f, (Integer) op[1], (String) op[3]);
            }
        } else {
            for (Object[] op : ops) if (!op[0].equals("remove")) manager.remove((Fragment) op[2]);
            for (Fragment f : removed) manager.add(f, f.containerId, f.K);
        }
    }
}
