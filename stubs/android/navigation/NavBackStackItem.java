// Stand-in for androidx.navigation.NavDeepLinkBuilder.DeepLinkDestination / back-stack entry under the name navigation.NavBackStackItem.
package navigation;

import android.os.Bundle;

public class NavBackStackItem {
    public final int destinationId;
    public final Bundle args;
    NavDestination destination;

    public NavBackStackItem(int destinationId, Bundle args) {
        this.destinationId = destinationId;
        this.args = args;
    }
}
