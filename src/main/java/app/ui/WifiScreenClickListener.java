/*
 * Click handler for the Wi-Fi demo screen: mode 0 steps through a three-image slideshow tracked by
 * the screen's count, and any other mode hands the screen to SliderViewHelper.navigateToLogin.
 */
package app.ui;

import android.view.View;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.MyDemoApp.DemoActivity.Demo_Wifi_Scrren;
import com.mitalio.connect.R;

import app.slider.SliderViewHelper;

public final class WifiScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final Demo_Wifi_Scrren screen;

    public WifiScreenClickListener(Demo_Wifi_Scrren context, int i) {
        this.mode = i;
        this.screen = context;
    }

    // Steps through the demo images, then closes the screen
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Demo_Wifi_Scrren demo_Wifi_Scrren = this.screen;
                // count values 0, 1 and 2 show notification_bg, btn_s and line_bg in turn,
                // incrementing each time; once count reaches 3, the fourth click finishes the
                // screen.
                if (demo_Wifi_Scrren.count < 3) {
                    if (demo_Wifi_Scrren.count == 0) {
                        demo_Wifi_Scrren.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.notification_bg));
                    } else if (demo_Wifi_Scrren.count == 1) {
                        demo_Wifi_Scrren.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.btn_s));
                    } else if (demo_Wifi_Scrren.count == 2) {
                        demo_Wifi_Scrren.imageView.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.line_bg));
                    }
                    Demo_Wifi_Scrren demo_Wifi_Scrren2 = this.screen;
                    // count is incremented only after an image is shown, so it stops at 3.
                    demo_Wifi_Scrren2.count++;
                    return;
                }
                demo_Wifi_Scrren.finish();
                return;
            default:
                SliderViewHelper.navigateToLogin(this.screen);
                return;
        }
    }
}
