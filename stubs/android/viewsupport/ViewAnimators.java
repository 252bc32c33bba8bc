// Stand-in for androidx.core.view.ViewCompat under the name viewsupport.ViewAnimators (animatorMap = its per-view map).
package viewsupport;

public class ViewAnimators extends O.L_2 {
    public static final java.util.WeakHashMap animatorMap = a;
}
