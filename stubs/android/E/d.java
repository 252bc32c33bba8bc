// Stand-in for a library pair holder under the shortened name E.d: the two parts c and d_2 a factory combines.
package E;

public class d {
    public final Object c;
    public final Object d_2;

    public d(Object c, Object d_2) {
        this.c = c;
        this.d_2 = d_2;
    }
}
