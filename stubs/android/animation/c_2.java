// Stand-in for Lottie's BaseLayer (obfuscated name): the layer's in/out progress `p`, its visibility `v` and its drawable `m`.
package animation;

import android.graphics.drawable.Drawable;

public class c_2 {
    public final c1.f_2 p = new c1.f_2();
    public boolean v = true;
    public final Drawable m;

    public c_2(Drawable drawable) {
        this.m = drawable;
        p.listeners.add(new ProgressCompletionListener(this));
    }
}
