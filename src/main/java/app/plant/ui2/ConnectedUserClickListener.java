/*
 * Click handler for the connected-user screen, with behaviour picked by mode: mode 0 acts like the
 * back button, and any other mode opens AddSecondaryUser only when the default preferences hold
 * isEdit as true, otherwise it shows a short toast.
 */
package app.plant.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.ConnectedUserActivity;
import com.mitalio.connect.activity.UserRegistration.AddSecondaryUser;

public final class ConnectedUserClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectedUserActivity connectedUser;

    public ConnectedUserClickListener(ConnectedUserActivity connectedUserActivity, int i) {
        this.mode = i;
        this.connectedUser = connectedUserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.connectedUser.onBackPressed();
                break;
            default:
                SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                // isEdit is read from the default preferences, not from the named file opened
                // above; a missing key counts as false and leads to the toast.
                boolean z = defaultSharedPreferences.getBoolean("isEdit", false);
                ConnectedUserActivity connectedUserActivity = this.connectedUser;
                if (z) {
                    connectedUserActivity.startActivity(new Intent(connectedUserActivity, AddSecondaryUser.class));
                    // The transition is set right after startActivity, and finish removes this
                    // activity so going back from the new screen skips it.
                    connectedUserActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    connectedUserActivity.finish();
                } else {
                    Toast.makeText(connectedUserActivity, R.string.toastMsgConnectedUserInfo, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
