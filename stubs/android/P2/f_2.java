// Stand-in for com.google.android.material.resources.TextAppearanceFontCallback under its shortened name P2.f_2 (s = onFontRetrievalFailed, t = onFontRetrieved).
package P2;

import android.graphics.Typeface;

public abstract class f_2 {
    public abstract void s(int reason);

    public abstract void t(Typeface typeface, boolean fontResolvedSynchronously);
}
