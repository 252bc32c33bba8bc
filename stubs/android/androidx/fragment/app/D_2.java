// Stand-in for the fragment host's menu provider under the shortened name androidx.fragment.app.D_2 (a.s = prepare the host's menu).
package androidx.fragment.app;

public class D_2 {
    public final Host a;

    public D_2(Host a) {
        this.a = a;
    }

    /** The host whose options menu is prepared. */
    public interface Host {
        void s();
    }
}
