// Stand-in for androidx.appcompat.view.ActionMode under the shortened name i.a_2 (a = finish).
package i;

public abstract class a_2 {
    public abstract void a();
}
