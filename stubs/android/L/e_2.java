// Stand-in for androidx.core.util.Consumer under the shortened name L.e_2.
package L;

public interface e_2 {
    void accept(Object value);
}
