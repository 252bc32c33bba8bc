// Stand-in for a library value class under the shortened name T0.m_2; also a toString helper entry (n = value, o = next).
package T0;

public class m_2 {
    public Object n;
    public m_2 o;
}
