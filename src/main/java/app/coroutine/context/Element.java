/*
 * Context entry that is itself a context and exposes its key.
 */
package app.coroutine.context;

public interface Element extends CoroutineContext
{       
    Key getKey();
}
