// Stand-in for a library value source (renamed here): gives its current value.
package app.supply;

public interface ValueSource {
    Object getValue();
}
