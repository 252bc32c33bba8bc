// Stand-in for Lottie's FloatKeyframeAnimation (obfuscated name): a float progress value `k()` that tells its listeners when it changes.
package c1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<a_2> listeners = new ArrayList<>();
    private float value;

    public float k() {
        return value;
    }

    public void setValue(float newValue) {
        if (newValue != value) {
            value = newValue;
            for (a_2 listener : new ArrayList<>(listeners)) {
                listener.b();
            }
        }
    }
}
