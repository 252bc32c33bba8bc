/*
 * Click handler for the demo login and signup screen: mode 0 advances a slideshow tracked by the
 * screen's count field, and any other mode closes the screen.
 */
package app.ui;

import android.view.View;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.MyDemoApp.DemoActivity.LoginSingupDemo;
import com.mitalio.connect.R;

public final class LoginSignupClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginSingupDemo loginScreen;

    public LoginSignupClickListener(LoginSingupDemo context, int i) {
        this.mode = i;
        this.loginScreen = context;
    }

    // Steps through the demo images, then closes the screen
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LoginSingupDemo loginSingupDemo = this.loginScreen;
                // Each count value from 0 to 6 picks one drawable for imageView, loaded through
                // the application context; count is then incremented.
                int i = loginSingupDemo.count;
                // Seven clicks show the seven images. For example, at count 6 line_bg is shown and
                // count becomes 7, so the next click reaches finish instead.
                if (i < 7) {
                    if (i == 0) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.device_pending));
                    } else if (loginSingupDemo.count == 1) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.device_health));
                    } else if (loginSingupDemo.count == 2) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.device_offline));
                    } else if (loginSingupDemo.count == 3) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.circle_people));
                    } else if (loginSingupDemo.count == 4) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.notification_bg));
                    } else if (loginSingupDemo.count == 5) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.btn_s));
                    } else if (loginSingupDemo.count == 6) {
                        loginSingupDemo.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.line_bg));
                    }
                    LoginSingupDemo loginSingupDemo2 = this.loginScreen;
                    // count is incremented only on the branch that shows an image, so it never
                    // passes 7 here.
                    loginSingupDemo2.count++;
                    return;
                }
                loginSingupDemo.finish();
                return;
            // Any mode other than 0 finishes the screen at once.
            default:
                this.loginScreen.finish();
                return;
        }
    }
}
