package app.slider;

// Asked to run a step again.
public interface RetryCallback {
    void onRetry();
}
