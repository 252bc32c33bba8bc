/*
 * Reacts to a switch being toggled on one of two screens, chosen by the action code given at
 * construction. With action 0 the owner is treated as a SolarInfoActivity, and the switch shows or
 * hides its image layout and sets its tracking flag. Any other action treats the owner as a
 * SettingScreen: it applies and stores the dark-mode choice, then restarts into HomeActivity. The
 * owner must be of the class its action expects, or the cast throws ClassCastException.
 */
package app.plant.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;

import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.activity.Settings.SettingScreen;
import compat.BaseActivity;
import compat.ThemeDelegate;

public final class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 for the solar info screen, any other value for the
     * settings screen.
     */
    public final int action;

    public final BaseActivity owner;

    public DarkModeToggleListener(final BaseActivity baseActivity, final int action) {
        this.action = action;
        this.owner = baseActivity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.action) {
            case 0:{
                final SolarInfoActivity solarInfoActivity = (SolarInfoActivity) owner;
                // Visibility and the tracking flag are kept in step, so the image layout is
                // visible exactly when solarTrackingSystem is true.
                if (isChecked) {
                    solarInfoActivity.imageLayout.setVisibility(View.VISIBLE);
                    solarInfoActivity.solarTrackingSystem = true;
                }else{
                    solarInfoActivity.imageLayout.setVisibility(View.GONE);
                    solarInfoActivity.solarTrackingSystem = false;
                }
                break;
            }
            default:{
                final SettingScreen settingScreen = (SettingScreen) owner;
                if (isChecked) {
                    ThemeDelegate.setNightMode(2);
                    settingScreen.helper.getClass();
                    // The choice is saved under "dark_mode" in the default shared preferences;
                    // apply() updates the in-memory value at once and writes to disk in the
                    // background.
                    final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(settingScreen).edit();
                    edit.putBoolean("dark_mode", true);
                    edit.apply();
                    settingScreen.darkModeSwitch.setText("ON  ");
                    // HomeActivity is started with fixed intent flags and this settings screen is
                    // then finished; the transition animations are set between startActivity and
                    // finish.
                    final Intent intent = new Intent(settingScreen, HomeActivity.class);
                    intent.setFlags(268468224);
                    settingScreen.startActivity(intent);
                    settingScreen.overridePendingTransition(2130771997, 2130772018);
                    settingScreen.finish();
                }
                else {
                    final int default_VALUE = SettingScreen.DEFAULT_VALUE;
                    // The off branch mirrors the on branch step for step, differing only in the
                    // night-mode value, the stored false and the "OFF  " label.
                    ThemeDelegate.setNightMode(1);
                    settingScreen.helper.getClass();
                    final SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(settingScreen).edit();
                    edit2.putBoolean("dark_mode", false);
                    edit2.apply();
                    settingScreen.darkModeSwitch.setText("OFF  ");
                    final Intent intent2 = new Intent(settingScreen, HomeActivity.class);
                    intent2.setFlags(268468224);
                    settingScreen.startActivity(intent2);
                    settingScreen.overridePendingTransition(2130771997, 2130772018);
                    settingScreen.finish();
                }
            }
        }
    }
}
