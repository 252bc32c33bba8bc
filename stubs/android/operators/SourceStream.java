// Stand-in for an RxJava 2 hot Flowable source (a FlowableProcessor; not served here): emit() pushes a value to every current receiver.
package operators;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import reactive.EventReceiver;
import reactive.Stream;

public class SourceStream extends Stream {
    private final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();

    @Override
    public void subscribe(EventReceiver receiver) {
        receivers.add(receiver);
    }

    public void emit(Object value) {
        for (EventReceiver r : receivers) r.onNext(value);
    }
}
