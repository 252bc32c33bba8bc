/*
 * One click listener serves two actions on a DemoConnectedUserActivity, chosen by the kind fixed
 * at construction.
 */
package app.ui;

import android.view.View;

import app.slider.SliderViewHelper;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConnectedUserActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final DemoConnectedUserActivity activity;

    public ActivityClickListener(DemoConnectedUserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Kind 0 runs the activity's back handling; every other kind, negative ones included,
        // sends the activity to SliderViewHelper.navigateToLogin.
        switch (kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                SliderViewHelper.navigateToLogin(this.activity);
                return;
        }
    }
}
