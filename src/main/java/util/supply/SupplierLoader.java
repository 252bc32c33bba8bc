/*
 * Builds m_2 objects that pair an N.d made from the id with a ValueSupplier. Every object built
 * shares the one static threadPool.
 */
package util.supply;

import T0.m_2;

public abstract class SupplierLoader {

    public static final u4.b_2 threadPool = new u4.b_2(7);

    public static m_2 create(
        int id,
        ValueSupplier dataSupplier
    ) {
        return new m_2(new N.d(id), dataSupplier, threadPool, false);
    }
}
