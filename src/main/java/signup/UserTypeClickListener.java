package signup;

import android.view.View;

import app.dispatch.RunnableTask;

import com.mitalio.connect.activity.SingUp.SingUpUserType;

/**
 * Buttons of the account-type screen: 0 back, 1 primary user ("1"), 2 secondary user ("2");
 * RunnableTask kind 10 opens the account form with that user type.
 */
public final class UserTypeClickListener implements View.OnClickListener {
    public final SingUpUserType activity;
    public final int kind;

    public UserTypeClickListener(SingUpUserType activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            view.post(new RunnableTask(10, activity, String.valueOf(kind), false));
        }
    }
}
