// Stand-in for the In-App Messaging display (FirebaseInAppMessagingDisplay; not served here): keeps the shown message, its callbacks and
// its view, and takes the view off the activity on dismiss.
package app.solar.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.experiment.ClickCallback;
import app.experiment.FiamListener;

public class SolarViewModel {
    public Object fiamMessage;
    public Object displayedMessage;
    public FiamListener fiamListener;
    public ClickCallback callbacks;
    public View messageView;

    /** Takes a triggered message as the one shown. */
    public void show(Object message) {
        fiamMessage = message;
        displayedMessage = message;
    }

    public void dismissFiam(Activity activity) {
        if (messageView != null && messageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) messageView.getParent()).removeView(messageView);
        }
        messageView = null;
    }

    public void removeDisplayedMessage(Activity activity) {
        dismissFiam(activity);
    }
}
