// Stand-in for kotlin.coroutines.CombinedContext (Kotlin stdlib, renamed here; the arguments come element first): one element on top of a left context.
package app.coroutine.context;

import app.functional.BiFunction;
import font.provider.ContextElementDefaults;

/**
 * Equality here is by identity, unlike Kotlin's CombinedContext, which overrides equals and
 * hashCode to compare the elements held.
 */
public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, BiFunction operation) {
        return operation.combine(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        return newLeft == left ? this : newLeft == EmptyCoroutineContext.EMPTY ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldOperation.JOINER) + "]";
    }
}
