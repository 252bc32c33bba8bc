/*
 * Pairs a class with the factory function that ValueHolder.h invokes to build an instance for it.
 */
package viewmodel;

import app.functional.l_2;

import d7.h_2;

public final class Initializer {
    public final Class clazz;
    public final h_2 factory;

    public Initializer(Class cls, l_2 function) {
        this.clazz = cls;
        this.factory = (h_2) function;
    }
}
