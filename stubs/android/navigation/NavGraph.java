// Stand-in for androidx.navigation.NavGraph under the name navigation.NavGraph (x = start destination id), read from an XML resource.
package navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

public class NavGraph extends NavDestination {
    public int x;
    public final List<NavDestination> nodes = new ArrayList<>();

    /** Matches a deep-link request against this graph; the graphs here declare no deep links. */
    public NavDestinationMatch r(Object request, boolean searchChildren, NavGraph lastVisited) { return null; }

    /**
     * Also searches nested graphs, unlike androidx NavGraph.findNode, which checks only direct
     * children and, when asked, parent graphs.
     */
    public NavDestination find(int id) {
        if (id == t) return this;
        for (NavDestination node : nodes) {
            NavDestination found = node instanceof NavGraph ? ((NavGraph) node).find(id) : node.t == id ? node : null;
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads a graph: a <navigation> element (android:id, app:startDestination) holding <fragment> elements
     * (android:id, android:name, android:label) whose <action> elements have android:id and app:destination.
     */
    public static NavGraph inflate(Resources res, int xmlId) {
        try (XmlResourceParser parser = res.getXml(xmlId)) {
            NavGraph graph = null;
            NavDestination current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                // Only these three tags are read, where androidx's NavInflater also reads
                // <argument>, <deepLink> and <include>. A nested <navigation> gets no children,
                // since every later <fragment> joins the first graph.
                if (!tag.equals("navigation") && !tag.equals("fragment") && !tag.equals("action")) continue;
                NavDestination node = tag.equals("navigation") ? new NavGraph() : new NavDestination();
                int destination = 0;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    if (name.equals("id")) node.t = parser.getAttributeResourceValue(i, 0);
                    else if (name.equals("name")) node.className = parser.getAttributeValue(i);
                    else if (name.equals("label")) node.p = parser.getAttributeValue(i);
                    else if (name.equals("startDestination")) ((NavGraph) node).x = parser.getAttributeResourceValue(i, 0);
                    else if (name.equals("destination")) destination = parser.getAttributeResourceValue(i, 0);
                }
                if (tag.equals("action")) {
                    (current != null ? current : graph).actions.put(node.t, destination);
                } else if (graph == null && node instanceof NavGraph) {
                    graph = (NavGraph) node;
                } else {
                    node.n = graph;
                    graph.nodes.add(node);
                    current = node;
                }
            }
            return graph;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the navigation graph " + xmlId, e);
        }
    }
}
