// Stand-in for com.airbnb.lottie.LottieTask (Lottie, renamed here): the load's result and the listeners TaskRunnable kind 17 tells.
package animload;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationLoadTask {
    public final Set<AnimationLoadListener> successListeners = new LinkedHashSet<>(1);
    public final Set<AnimationLoadListener> failureListeners = new LinkedHashSet<>(1);
    public volatile AnimationLoadResult result;
}
