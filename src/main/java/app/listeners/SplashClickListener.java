/*
 * Click handler for the two buttons of a splash-screen dialog. Type 0 dismisses the dialog and
 * closes the app's task; any other type dismisses it and schedules a TaskRunnable in mode 5 on the
 * activity five seconds later.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.dispatch.TaskRunnable;

import com.mitalio.connect.activity.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;
    public final int type;
    
    public SplashClickListener(final SplashActivity activity, final Dialog dialog, final int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                this.dialog.dismiss();
                this.activity.finishAndRemoveTask();
                return;
            }
            default: {
                this.dialog.dismiss();
                this.activity.getClass();
                // Handler() with no arguments binds to the looper of the thread running onClick,
                // here the main thread, so the runnable runs there after 5000 ms.
                new Handler().postDelayed((Runnable)new TaskRunnable(5, this.activity), 5000L);
                return;
            }
        }
    }
}
