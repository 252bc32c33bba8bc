/*
 * Extras whose map a starts as a copy of another extras object's map; the int constructor starts
 * from a_2.b.
 */
package viewmodel;

import d7.g;

import viewmodel.a_2;
import viewmodel.b_2;

public final class MutableExtras extends b_2 {
    public MutableExtras(int ignored) {
        this(a_2.b);
    }

    public MutableExtras(b_2 initialExtras) {
        g.f("initialExtras", initialExtras);
        this.a.putAll(initialExtras.a);
    }
}
