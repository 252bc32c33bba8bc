// Stand-in for Play Core's app-update context module (app update, not served here).
package update;

import android.content.Context;

public final class UpdateContext {
    public final Context context;

    public UpdateContext(Context context) {
        this.context = context;
    }
}
