// Stand-in for com.airbnb.lottie.LottieResult (Lottie, renamed here): a value or the exception that stopped it.
package animload;

public class AnimationLoadResult {
    public final Object value;
    public final Throwable exception;

    public AnimationLoadResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
