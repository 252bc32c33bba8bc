/*
 * Enum with three constants whose static block gives `g.f` the label "entries" and a `values()`
 * array. It then wraps a fresh `values()` array in `W6.b_2`, and `getEntries` returns that same
 * instance on every call.
 */
package U6;

import d7.g;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final W6.a_2 $ENTRIES;

    static {
        g.f("entries", values());
        $ENTRIES = new W6.b_2(values());
    }

    public static W6.a_2 getEntries() {
        return $ENTRIES;
    }
}
