// Stand-in for a showcase library's overlay layout (renamed here): what its show runnable reads to reveal it.
package reveal;

import android.content.Context;

import java.util.ArrayList;

public class RevealLayout extends RevealView {
    /** Whether showing runs the reveal animation. */
    public boolean revealOnShow;
    /** Show listeners, or null. */
    public ArrayList listeners;
    public AnimationHost revealAnimator;
    /** Gives the reveal centre. */
    public Object centerProvider;
    /** The reveal duration in milliseconds. */
    public long revealStyle;

    public RevealLayout(Context context) {
        super(context);
    }
}
