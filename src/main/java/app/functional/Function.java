package app.functional;

/**
 * Function type that takes one argument.
 */
public interface Function extends kotlin.Function {

    /**
     * Called with the single argument; the result may be any object.
     */
    Object invoke(Object input);
}
