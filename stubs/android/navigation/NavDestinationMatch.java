// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch under the name navigation.NavDestinationMatch.
package navigation;

import android.os.Bundle;

public class NavDestinationMatch {
    public NavDestination destination;
    public Bundle arguments;
}
