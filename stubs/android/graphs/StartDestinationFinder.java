// Stand-in for androidx.navigation.NavGraph.findStartDestination under the name graphs.StartDestinationFinder.
package graphs;

import navigation.NavDestination;
import navigation.NavGraph;

/**
 * A lookup that gives null ends with null here, while androidx returns the last node found.
 */
public class StartDestinationFinder {
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph;
        while (node instanceof NavGraph) node = ((NavGraph) node).find(((NavGraph) node).x);
        return node;
    }
}
