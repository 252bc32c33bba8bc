// Stand-in for the cascading menu popup's delayed hover task under the shortened name g6.b_2 (the int is R8's merge kind): closes the submenu after the hovered one.
package g6;

public class b_2 implements Runnable {
    public final viewmodel.ValueHolder owner;
    public final j.d next;
    public final j.m_2 item;
    public final j.k_2 menu;
    public final int kind;

    public b_2(viewmodel.ValueHolder owner, j.d next, j.m_2 item, j.k_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            ((j.e_2) owner.value).t.remove(next);
        }
    }
}
