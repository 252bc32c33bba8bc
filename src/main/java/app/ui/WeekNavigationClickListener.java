/*
 * Click handler for the weekly forecast demo: mode 0 runs the screen's back action, and any other
 * mode hands the screen to SliderViewHelper.navigateToLogin.
 */
package app.ui;

import android.view.View;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoWeatherForcastWeek;

import app.slider.SliderViewHelper;

public final class WeekNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final DemoWeatherForcastWeek week;

    public WeekNavigationClickListener(DemoWeatherForcastWeek context, int i) {
        this.mode = i;
        this.week = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.week.onBackPressed();
                return;
            default:
                SliderViewHelper.navigateToLogin(this.week);
                return;
        }
    }
}
