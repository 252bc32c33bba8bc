// Stand-in for androidx.appcompat.app.AppCompatDelegate (not served here): the app-wide night mode, applied to each compat activity's configuration.
package androidx.appcompat.app;

import android.content.res.Configuration;
import java.util.ArrayList;
import java.util.List;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1, MODE_NIGHT_NO = 1, MODE_NIGHT_YES = 2;
    static int nightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    public static final List<ui.BaseActivity> active = new ArrayList<>();

    public static int getDefaultNightMode() { return nightMode; }

    public static void setDefaultNightMode(int mode) {
        if (mode == nightMode) return;
        nightMode = mode;
        // One process has one Application; activities of an earlier one (a test host's) are dropped.
        android.app.Application app = active.isEmpty() ? null : active.get(active.size() - 1).getApplication();
        for (ui.BaseActivity activity : new ArrayList<>(active)) {
            if (activity.getApplication() != app) { active.remove(activity); continue; }
            boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            if (mode != MODE_NIGHT_FOLLOW_SYSTEM && night != (mode == MODE_NIGHT_YES)
                    && activity.getLifecycle().state >= androidx.lifecycle.Lifecycle.STARTED) activity.recreate();
        }
    }

    /** The configuration a compat activity runs with under the current night mode. */
    public static Configuration apply(Configuration base) {
        Configuration config = new Configuration(base);
        if (nightMode == MODE_NIGHT_YES || nightMode == MODE_NIGHT_NO) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (nightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        }
        return config;
    }
}
