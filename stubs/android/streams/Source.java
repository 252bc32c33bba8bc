// Stand-in for org.reactivestreams.Publisher (RxJava 2 source; not served here): hands its items to a receiver.
package streams;

import reactive.EventReceiver;

public interface Source {
    void subscribe(EventReceiver receiver);
}
