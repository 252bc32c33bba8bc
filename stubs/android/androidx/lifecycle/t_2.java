// Stand-in for androidx.lifecycle.LifecycleOwner under its shortened name t_2.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
