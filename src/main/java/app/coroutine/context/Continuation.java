/*
 * Callback that a suspended computation resumes with a result, tied to a context.
 */
package app.coroutine.context;

public interface Continuation
{
    CoroutineContext getContext();

    void resumeWith(Object result);
}
