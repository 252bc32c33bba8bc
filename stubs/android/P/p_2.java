// Stand-in for an androidx core Supplier-style factory under the shortened name P.p_2 (c = get a new value).
package P;

public interface p_2 {
    Object c();
}
