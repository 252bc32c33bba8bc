/*
 * Base for a context made of one element under a fixed key. Lookup, merging and key removal are
 * passed to shared helper methods, while folding applies the operation once to this element.
 */
package app.coroutine.context;

import app.functional.BiFunction;

import font.provider.ContextElementDefaults;

public abstract class CoroutineContextElement implements Element
{
	public final Key key;

	public CoroutineContextElement(Key key)
	{
		this.key = key;
	}

	@Override
	public Element get(Key key)
	{
		return ContextElementDefaults.getElement(this, key);
	}

	@Override
	public final Object fold(Object acc, BiFunction operation)
	{
		// A single element folds to exactly one call: the operation gets the accumulator and this
		// element.
		return operation.combine(acc, this);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context)
	{
		return ContextElementDefaults.plusContext(this, context);
	}

	@Override
	public final Key getKey()
    {
    	return this.key;
    }

	@Override
	public CoroutineContext minusKey(Key key)
	{
		return ContextElementDefaults.minusKeyOf(this, key);
	}
}
