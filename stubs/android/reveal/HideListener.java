// Stand-in for a showcase library's hide-animation listener (renamed here; the int is R8's merge kind): keeps the end callback, which the merged callback type offers no end hook for.
package reveal;

import android.animation.AnimatorListenerAdapter;

import app.work.MultiCallbackHolder;

public class HideListener extends AnimatorListenerAdapter {
    public final MultiCallbackHolder callback;
    public final int kind;

    public HideListener(MultiCallbackHolder callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
