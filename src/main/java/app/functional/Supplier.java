package app.functional;

import kotlin.Function;

/**
 * Function type that takes no argument.
 */
public interface Supplier extends Function {

    /** @return the supplied value. */
    Object get();
}
