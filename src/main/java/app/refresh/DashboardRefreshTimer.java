package app.refresh;

import app.overview.OverviewFragment;

// The dashboard refresh timer under the name this package's callers import.
public class DashboardRefreshTimer extends app.timer.DashboardRefreshTimer {
    public DashboardRefreshTimer(OverviewFragment fragment) {
        super(fragment);
    }
}
