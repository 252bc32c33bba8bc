// Stand-in for RxJava 2 FlowableScalarXMap (not served here): maps its one value to a source and relays that source.
package operators;

import functions.Mapper;
import reactive.EventReceiver;
import reactive.Stream;
import streams.Source;

public final class ScalarMapStream extends Stream {
    public final Object value;
    public final int kind;
    public final Mapper mapper;

    public ScalarMapStream(Object value, int kind, Mapper mapper) {
        this.value = value;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        Source source;
        try {
            source = (Source) mapper.apply(value);
        } catch (Exception e) {
            receiver.onError(e);
            return;
        }
        source.subscribe(receiver);
    }
}
