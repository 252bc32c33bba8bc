package app.functional;

import kotlin.Function;

/**
 * Function type that takes two arguments.
 */
public interface BiFunction extends Function {

    /** Combines two values into a result. */
    Object combine(Object first, Object second);
}
