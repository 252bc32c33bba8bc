// Stand-in for the In-App Messaging display's auto-dismiss timer callback state (not served here): the display and its activity.
package inappdisplay;

import android.app.Activity;

public final class SolarFiamHolder {
    public final FiamViewModel viewModel;
    public final Activity activity;

    public SolarFiamHolder(FiamViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
