// Stand-in for androidx.activity.SystemBarStyle's companion under the shortened name androidx.activity.x_2 (m = the function telling from Resources whether night mode is on).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class x_2 {
    public static final app.functional.l_2 m = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private x_2() {}
}
