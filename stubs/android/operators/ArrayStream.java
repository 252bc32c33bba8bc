// Stand-in for RxJava 2 FlowableFromArray (not served here): emits the items in order, then completes.
package operators;

import reactive.EventReceiver;
import reactive.Stream;

public final class ArrayStream extends Stream {
    public final int kind;
    public final Object[] items;

    public ArrayStream(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        for (Object item : items) receiver.onNext(item);
        receiver.onComplete();
    }
}
