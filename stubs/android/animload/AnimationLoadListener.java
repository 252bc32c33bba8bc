// Stand-in for com.airbnb.lottie.LottieListener (Lottie, renamed here).
package animload;

public interface AnimationLoadListener {
    void onResult(Object result);
}
