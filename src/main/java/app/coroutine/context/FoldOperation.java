/*
 * Two-argument fold step whose behaviour is chosen by kind. JOINER folds elements into a
 * comma-separated description, starting from an empty string. MERGER adds one element to an
 * accumulated context. It replaces any element with the same key and puts the interceptor in the
 * first position of the outer pair.
 */
package app.coroutine.context;

import app.functional.BiFunction;
import app.functional.FunctionBase;

public final class FoldOperation extends FunctionBase implements BiFunction
{
	public static final FoldOperation JOINER = new FoldOperation(2, 0);
	public static final FoldOperation MERGER = new FoldOperation(2, 1);
	// 0 joins element descriptions, any other value merges contexts keeping the interceptor outermost
	public final int kind;

	public FoldOperation(int arity, int number)
    {
        super(arity);
        this.kind = number;
    }

	@Override
	public final Object combine(Object param1, Object param2)
	{
		switch(this.kind)
		{
			case 0:
			{
				String param1Str = (String) param1;
				Element param2Element = (Element) param2;
				// Example: folding "" with A gives "A", then "A" with B gives "A, B".
				return ((CharSequence) param1Str).length() == 0 ? param2Element.toString() : param1Str + ", " + param2Element;
			}
			default:
			{
				CoroutineContext param1Context = (CoroutineContext) param1;
				Element param2Element = (Element) param2;
				// Removing the incoming element's key first lets the newer element replace an
				// older one with the same key.
				CoroutineContext minusKeyContext = param1Context.minusKey(param2Element.getKey());
				EmptyCoroutineContext emptyContext = EmptyCoroutineContext.EMPTY;

				if(minusKeyContext == emptyContext)
				{
                    // Nothing else is left, so the element alone is the whole context.
                    return param2Element;
                }
				else
				{
					ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.Key;
					ContinuationInterceptor interceptor = (ContinuationInterceptor)minusKeyContext.get(interceptorKey);

					if(interceptor == null)
					{
						return new CombinedContext(param2Element, minusKeyContext);
					}
					else
					{
						// The interceptor is removed from the rest and re-added as the first
						// constructor argument, so it is not buried inside the nested pair.
						minusKeyContext = minusKeyContext.minusKey(interceptorKey);

						if(minusKeyContext == emptyContext)
						{
                            return new CombinedContext(interceptor, param2Element);
                        }
						else
						{
                            // Example: accumulated {I, A} plus B gives CombinedContext(I,
                            // CombinedContext(B, A)).
                            return new CombinedContext(interceptor, new CombinedContext(param2Element, minusKeyContext));
                        }
					}
				}
			}
		}
	}
}
