// Stand-in for an RxJava forwarding observer (renamed here): the observer downstream and the upstream handle once set.
package app.streamops;

import app.streamhandle.StreamHandle;

public class ForwardingObserver {
    public Object downstream;
    public StreamHandle upstream;
}
