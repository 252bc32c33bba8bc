// Stand-in for kotlin.collections.ArrayDeque as the NavController's back queue, under the name collections.BackStack.
package collections;

public class BackStack extends java.util.ArrayList<navigation.NavBackStackItem> {
}
