// Stand-in for io.reactivex.Observer plus Disposable under the name app.stream.StreamObserver.
package app.stream;

import app.streamhandle.StreamHandle;

public interface StreamObserver extends StreamHandle {
    void onSubscribe(StreamHandle handle);

    void onNext(Object value);

    void onError(Throwable error);
}
