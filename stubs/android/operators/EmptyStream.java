// Stand-in for RxJava 2 FlowableEmpty (not served here): completes at once.
package operators;

import reactive.EventReceiver;
import reactive.Stream;

public final class EmptyStream extends Stream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    @Override
    public void subscribe(EventReceiver receiver) {
        receiver.onComplete();
    }
}
