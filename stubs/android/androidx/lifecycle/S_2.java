// Stand-in for androidx.lifecycle.ViewModel under its shortened name S_2.
package androidx.lifecycle;

public abstract class S_2 extends ViewModel {
}
