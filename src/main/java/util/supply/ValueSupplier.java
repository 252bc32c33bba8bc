/*
 * Supplies an untyped Object on request; SupplierLoader.create takes one alongside an id.
 */
package util.supply;

public interface ValueSupplier {
    Object get();
}
