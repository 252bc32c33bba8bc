/*
 * Context with no elements, shared as the EMPTY instance. Lookups return null, folding returns the
 * initial value untouched, plus returns the other context as it is, and removing any key returns
 * this same instance.
 */
package app.coroutine.context;

import app.functional.BiFunction;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable
{
    /**
     * FoldOperation spots an empty result by comparing references with this instance.
     */
    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();

    @Override
    public final Element get(Key key)
    {
        return null;
    }

    @Override
    public final Object fold(Object initial, BiFunction operation)
    {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context)
    {
        return context;
    }

    @Override
    public final int hashCode()
    {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key)
    {
        return this;
    }

    @Override
    public final String toString()
    {
        return "EmptyCoroutineContext";
    }
}
