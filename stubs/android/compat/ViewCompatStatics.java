// Stand-in for androidx.core.view.ViewCompat under the name compat.ViewCompatStatics (viewMap = its per-view map).
package compat;

public class ViewCompatStatics extends O.L_2 {
    public static final java.util.WeakHashMap viewMap = a;
}
