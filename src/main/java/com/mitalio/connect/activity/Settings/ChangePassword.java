/*
 * Hosts the change-password form. onCreate inflates the layout, gets a ProfileViewModel and looks
 * up the current, new and confirm password fields. It then gives the save and back buttons to
 * ChangePasswordClickListener, which receives this activity, so the shared listener can reach the
 * public fields. onBackPressed replaces this screen with SettingScreen instead of simply popping
 * it.
 */
package com.mitalio.connect.activity.Settings;

import settings.ChangePasswordClickListener;

import app.viewmodel.ProfileViewModel;

import factory.ViewModelProviderFactory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.mitalio.connect.R;

import base.BaseActivity;

import util.ApiHelper;

public class ChangePassword extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final ApiHelper apiHelper = new ApiHelper();

    public ImageView backButton;
    public EditText currentPasswordInput;
    public AppCompatButton saveButton;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public ProfileViewModel viewModel;

    @Override
    public void onBackPressed() {
        // SettingScreen finishes itself when it opens this screen, so a plain pop would not return
        // there; this starts it again explicitly and then finishes this activity.
        Intent intent = new Intent(this, SettingScreen.class);
        startActivity(intent);
        overridePendingTransition(2130771997, 2130772018);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        viewModel = new ViewModelProviderFactory(this)
                .get(ProfileViewModel.class);

        saveButton = findViewById(R.id.save_button);
        backButton = findViewById(2131362367);
        currentPasswordInput = findViewById(R.id.old_password);
        newPasswordInput = findViewById(R.id.new_password);
        confirmPasswordInput = findViewById(R.id.confirm_password);

        // The second argument picks the action inside the shared listener class: 0 for save, 1 for
        // back.
        saveButton.setOnClickListener(new ChangePasswordClickListener(this, 0));

        backButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
    }
}
