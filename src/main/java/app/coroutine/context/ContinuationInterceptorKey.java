/*
 * Single shared key under which a context holds its continuation interceptor.
 */
package app.coroutine.context;

public final class ContinuationInterceptorKey implements Key {
	public static final ContinuationInterceptorKey Key = new ContinuationInterceptorKey();

}
