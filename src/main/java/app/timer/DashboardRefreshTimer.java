package app.timer;

import android.os.CountDownTimer;
import android.preference.PreferenceManager;

import app.overview.OverviewFragment;

/**
 * Reloads the shown plant's details when it runs out, while the overview is still attached. The
 * details reply starts the next timer, so the dashboard keeps refreshing.
 */
public class DashboardRefreshTimer extends CountDownTimer {
    public static final long REFRESH_MILLIS = 5 * 60 * 1000L;

    public final OverviewFragment fragment;

    public DashboardRefreshTimer(OverviewFragment fragment) {
        super(REFRESH_MILLIS, REFRESH_MILLIS);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (fragment.m() == null) {
            return;
        }
        String plantId = PreferenceManager.getDefaultSharedPreferences(fragment.m()).getString("id", "");
        fragment.loadPlantDetails(plantId);
    }
}
