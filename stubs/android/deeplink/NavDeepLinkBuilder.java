// Stand-in for androidx.navigation.NavDeepLinkBuilder under the name deeplink.NavDeepLinkBuilder (n = intent, o = graph, p = destinations, v = fill in the intent, c = task stack).
package deeplink;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import navigation.NavBackStackItem;
import navigation.NavController;
import navigation.NavGraph;

public class NavDeepLinkBuilder {
    private final Activity activity;
    public Object n;
    public NavGraph o;
    public Object p = new ArrayList();

    public NavDeepLinkBuilder(NavController controller) {
        activity = controller.b;
        o = controller.h();
        n = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void v() {
        ArrayList<NavBackStackItem> items = (ArrayList<NavBackStackItem>) p;
        int[] ids = new int[items.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = items.get(i).destinationId;
            args.add(items.get(i).args);
        }
        ((Intent) n).putExtra("android-support-nav:controller:deepLinkIds", ids);
        ((Intent) n).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
    }

    /**
     * Unlike the navigation library, which throws when no graph is set or no destination was
     * added, this stub builds the task stack without either check.
     */
    public TaskStackBuilder c() {
        v();
        return TaskStackBuilder.create(activity).addNextIntentWithParentStack(new Intent((Intent) n));
    }
}
