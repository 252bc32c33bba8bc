// Stand-in for androidx.navigation.NavController under the name navigation.NavController: navigates by action or destination id, showing each destination's fragment in the host container, and pops back.
package navigation;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import collections.BackStack;

public class NavController {
    public final Activity b;
    public boolean f; // a deep link was handled
    public final BackStack g_2 = new BackStack();
    final FragmentManager manager;
    final int containerId;
    NavGraph graph;

    public NavController(Activity activity, FragmentManager manager, int containerId) {
        b = activity;
        this.manager = manager;
        this.containerId = containerId;
    }

    public void setGraph(NavGraph graph) {
        this.graph = graph;
        navigate(graph.x, null);
    }

    public NavGraph h() { return graph; }

    /** The graph holding the top of the given back queue. */
    public NavGraph j(BackStack queue) { return queue.isEmpty() ? graph : queue.get(queue.size() - 1).destination.n; }

    public NavDestination f() { return g_2.isEmpty() ? graph : g_2.get(g_2.size() - 1).destination; }

    /** The number of destinations on the back queue. */
    public int g() { return g_2.size(); }

    public static NavDestination d(int id, NavGraph graph, boolean searchParents) { return graph == null ? null : graph.find(id); }

    public void navigate(int resId, Bundle args) {
        NavDestination current = f();
        Integer target = current == null ? null : current.actions.get(resId);
        if (target == null && graph != null) target = graph.actions.get(resId);
        NavDestination destination = d(target != null ? target : resId, graph, false);
        if (destination == null) throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found from the current destination " + current);
        NavBackStackItem entry = new NavBackStackItem(destination.t, destination.d(args));
        entry.destination = destination;
        g_2.add(entry);
        show(entry);
    }

    public void l(int resId, Bundle args) { navigate(resId, args); }

    /** Pops back to the destination (and it too when inclusive); false when it is not on the queue. */
    public boolean n(int destinationId, boolean inclusive, boolean saveState) {
        int i = g_2.size() - 1;
        while (i >= 0 && g_2.get(i).destinationId != destinationId) i--;
        if (i < 0) return false;
        int keep = inclusive ? i : i + 1;
        if (keep == 0) return false;
        while (g_2.size() > keep) g_2.remove(g_2.size() - 1);
        return true;
    }

    /** Shows the destination now on top of the queue. */
    public boolean b() {
        if (g_2.isEmpty()) return false;
        show(g_2.get(g_2.size() - 1));
        return true;
    }

    public boolean popBackStack() { return g_2.size() > 1 && n(f().t, true, false) && b(); }

    private void show(NavBackStackItem entry) {
        try {
            Fragment fragment = (Fragment) Class.forName(entry.destination.className).getConstructor().newInstance();
            fragment.setArguments(entry.args);
            manager.beginTransaction().replace(containerId, fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot show destination " + entry.destination.className, e);
        }
    }
}
