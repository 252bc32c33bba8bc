// Stand-in for a library resettable component (renamed here): reset = back to the start state.
package state;

public interface Resettable {
    void reset();
}
