// Stand-in for the FIAM display's "show" step (FiamWindowManager.show) (Firebase In-App Messaging display; not served here): the display, the activity and the message views.
package messagedisplay;

import android.app.Activity;

import app.solar.viewmodel.RecyclerClickListener;
import messageviews.ViewWrapper;

public class ShowMessageTask {
    public final RecyclerClickListener display;
    public final Activity activity;
    public final ViewWrapper wrapper;

    public ShowMessageTask(RecyclerClickListener display, Activity activity, ViewWrapper wrapper) {
        this.display = display;
        this.activity = activity;
        this.wrapper = wrapper;
    }
}
