/*
 * Declares one method, open(), which returns a RecyclerClickListener.
 */
package util.supply;

public interface SupplierSource {
    RecyclerClickListener open();
}
