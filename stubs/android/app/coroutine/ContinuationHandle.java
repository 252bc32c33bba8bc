// Stand-in for kotlin.coroutines.Continuation under the name app.coroutine.ContinuationHandle (app.coroutine.context.Continuation under another name).
package app.coroutine;

public interface ContinuationHandle extends app.coroutine.context.Continuation {
}
