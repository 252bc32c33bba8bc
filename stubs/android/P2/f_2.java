// Stand-in for com.google.android.material.resources.TextAppearanceFontCallback under its shortened name P2.f_2 (s = onFontRetrievalFailed, t = onFontRetrieved).
package P2;

import android.graphics.Typeface;

public abstract class f_2 {
    /** R8 merged Objects.toStringHelper into this name: a helper for the object's class. */
    public static A4.q_2 D(Object self) {
        return A4.q_2.named(self.getClass().getSimpleName());
    }

    public abstract void s(int reason);

    public abstract void t(Typeface typeface, boolean fontResolvedSynchronously);
}
