/*
 * Settings screen with a back button, a change-password entry and a dark-mode switch. onCreate
 * shows the stored dark_mode preference on the switch before attaching DarkModeToggleListener.
 * Clicks on both buttons come to onClick, which dispatches by view id. Opening ChangePassword
 * finishes this screen, and ChangePassword's own back handler starts a new SettingScreen.
 */
package com.mitalio.connect.activity.Settings;

import app.plant.ui2.DarkModeToggleListener;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.mitalio.connect.R;

import base.BaseActivity;

import util.ApiHelper;

public class SettingScreen extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public final ApiHelper helper = new ApiHelper();

    public ImageView backButton;
    public ImageView changePasswordButton;
    public Switch darkModeSwitch;

    @Override
    public void onClick(View view) {
        // The back button is matched by its raw id, the same value looked up in onCreate; any
        // other id falls through with no action.
        switch (view.getId()) {
            case 2131362369:
                onBackPressed();
                break;

            case R.id.change_password_button:
                Intent intent = new Intent(this, ChangePassword.class);
                startActivity(intent);
                overridePendingTransition(2130771997, 2130772018);
                // Finishing here removes this screen from the stack, which is why ChangePassword
                // starts SettingScreen again on back.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_screen);

        changePasswordButton = findViewById(R.id.change_password_button);
        backButton = findViewById(2131362369);
        darkModeSwitch = findViewById(R.id.dark_mode_switch);

        // The switch state and its label both come from the default preferences, with false when
        // the key is unset, so the screen starts as OFF with the text "OFF  ".
        if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_mode", false)) {
            darkModeSwitch.setChecked(true);
            darkModeSwitch.setText("ON  ");
        } else {
            darkModeSwitch.setChecked(false);
            darkModeSwitch.setText("OFF  ");
        }

        // The listener is attached after setChecked, so setting the initial state above does not
        // trigger it.
        darkModeSwitch.setOnCheckedChangeListener(new DarkModeToggleListener(this, 1));

        changePasswordButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
}
