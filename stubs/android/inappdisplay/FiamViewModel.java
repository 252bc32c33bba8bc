// Stand-in for the In-App Messaging display (FirebaseInAppMessagingDisplay) under the name inappdisplay.FiamViewModel (not served here).
package inappdisplay;

import android.app.Activity;

import app.solar.viewmodel.SolarViewModel;
import inappmodel.DismissCallback;

public class FiamViewModel extends SolarViewModel {
    public DismissCallback dismissCallback;

    public void removeFrom(Activity activity) {
        dismissFiam(activity);
    }
}
