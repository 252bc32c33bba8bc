// Stand-in for the unidentified lazy-loader library's handle that util.supply.SupplierSource.open() yields (no members called).
package util.supply;

public interface RecyclerClickListener {
}
