/*
 * Keyed collection of elements that supports lookup by key, folding over each element, merging
 * with another context and removing a key.
 */
package app.coroutine.context;

import app.functional.BiFunction;

public interface CoroutineContext
{
    Element get(Key key);

    Object fold(Object initial, BiFunction operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key key);
}
