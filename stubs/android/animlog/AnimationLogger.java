// Stand-in for Lottie's default LottieLogger (renamed here): the shared instance.
package animlog;

public class AnimationLogger {
    public static final AnimationLogger instance = new AnimationLogger();
}
