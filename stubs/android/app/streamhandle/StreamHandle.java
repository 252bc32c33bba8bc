// Stand-in for io.reactivex.disposables.Disposable under the name app.streamhandle.StreamHandle.
package app.streamhandle;

public interface StreamHandle {
    void dispose();
}
