// Stand-in for a library screen with a busy view (renamed here): its progress view and the controller that shows or hides it.
package screens;

import android.view.View;

public class BusyScreen {
    public View progressView;
    public ProgressController progressController;

    public interface ProgressController {
        void setVisible(View view, boolean visible);
    }
}
