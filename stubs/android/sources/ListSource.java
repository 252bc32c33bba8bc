// Stand-in for RxJava 2 FlowableFromIterable (not served here): emits the list items in order, then completes.
package sources;

import java.util.List;

import reactive.EventReceiver;
import reactive.Stream;

public final class ListSource extends Stream {
    public final List<?> items;

    public ListSource(List<?> items) {
        this.items = items;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        for (Object item : items) receiver.onNext(item);
        receiver.onComplete();
    }
}
