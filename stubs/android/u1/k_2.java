// Stand-in for a library value built from a B2.j_2 and a T0.m_2, under the shortened name u1.k_2.
package u1;

public class k_2 {
    public final B2.j_2 first;
    public final T0.m_2 second;

    public k_2(B2.j_2 first, T0.m_2 second) {
        this.first = first;
        this.second = second;
    }
}
