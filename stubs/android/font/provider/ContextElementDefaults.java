// Stand-in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (Kotlin stdlib, renamed here): the default get / plus / minusKey of a one-element context.
package font.provider;

import app.coroutine.context.CoroutineContext;
import app.coroutine.context.Element;
import app.coroutine.context.EmptyCoroutineContext;
import app.coroutine.context.FoldOperation;
import app.coroutine.context.Key;

public final class ContextElementDefaults {
    private ContextElementDefaults() {
    }

    public static Element getElement(Element element, Key key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return other == EmptyCoroutineContext.EMPTY ? context : (CoroutineContext) other.fold(context, FoldOperation.MERGER);
    }

    public static CoroutineContext minusKeyOf(Element element, Key key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.EMPTY : element;
    }
}
