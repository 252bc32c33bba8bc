/*
 * Marker element type that a context finds under the interceptor key.
 */
package app.coroutine.context;

public interface ContinuationInterceptor extends Element
{
}
