// Stand-in for an unidentified library key under the shortened name N.d: the int id that util.supply.SupplierLoader wraps.
package N;

public class d {
    public final int id;

    public d(int id) {
        this.id = id;
    }
}
