// Stand-in for a library value class under the shortened name T0.m_2; also a toString helper entry (n = value, o = next).
package T0;

public class m_2 {
    public Object n;
    public m_2 o;
    public N.d key;
    public util.supply.ValueSupplier supplier;
    public u4.b_2 pool;
    public boolean flag;

    public m_2() {
    }

    /** The lazy-loader entry that util.supply.SupplierLoader builds: key, value supplier, shared pool and flag. */
    public m_2(N.d key, util.supply.ValueSupplier supplier, u4.b_2 pool, boolean flag) {
        this.key = key;
        this.supplier = supplier;
        this.pool = pool;
        this.flag = flag;
    }
}
