// Stand-in for RxJava's DisposableHelper (renamed here): sets an observer's upstream handle once; a second handle is disposed.
package app.streamhelper;

import app.streamhandle.StreamHandle;
import app.streamops.ForwardingObserver;

public final class HandleHelper {
    public static synchronized boolean setOnce(ForwardingObserver observer, StreamHandle handle) {
        if (observer.upstream == null) {
            observer.upstream = handle;
            return true;
        }
        handle.dispose();
        return false;
    }
}
