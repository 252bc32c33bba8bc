// Stand-in for the measurement flag supplier interface (com.google.common.base.Supplier as measurement shades it; not served here).
package supplier;

public interface ValueSource {
    Object getValue();
}
