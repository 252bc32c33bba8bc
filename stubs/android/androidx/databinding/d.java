// Stand-in for androidx.databinding.ViewDataBinding under its shortened name d.
package androidx.databinding;

public abstract class d extends ViewDataBinding {
    protected d(android.view.View root) { super(root); }
}
