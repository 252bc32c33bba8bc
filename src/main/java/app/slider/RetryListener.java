package app.slider;

// Asked to try a step again; it answers a RetryCallback too, so LocationFetcher can call it.
public interface RetryListener extends RetryCallback {
    void retry();

    @Override
    default void onRetry() {
        retry();
    }
}
