/*
 * Sign-up screen with a confirm button and a login link, both handled by onClick through their
 * view ids. The confirm button builds a popup dialog: ResponseLogger prepares the window and fills
 * the message view. The dialog's OK, "right now" and exit controls get ActionClickListener,
 * ClickHandler and DismissDialogListener. The login link and the back action each start the target
 * activity and finish this one.
 */
package com.mitalio.connect.activity.SingUp;

import app.base.ClickHandler;

import app.ui.ActionClickListener;

import app.plant.ui2.DismissDialogListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.LoginActivity;

import base.BaseActivity;

import helpers.ResponseLogger;

public class CreateAccountActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Back returns to user-type selection and finishes this screen, so it is not left in the
        // stack.
        Intent intent = new Intent(this, SingUpUserType.class);
        startActivity(intent);
        overridePendingTransition(2130772018, 2130772020);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button2:

                // The text shown is the primary sign-up success string resource with "123"
                // appended after it.
                String msg = getString(R.string.signup_success_message_primary);
                final Dialog dialog = new Dialog(this);
                // A new Dialog is created on every confirm click. ResponseLogger prepares its
                // window before the content view is set and its buttons are found.
                ResponseLogger.prepareDialog(0, dialog.getWindow(), dialog, false, false);

                ((TextView) ResponseLogger.setDialogContent(dialog, 1, R.layout.popup_layout, R.id.txt_conetnt)).setText(msg + "123");

                ((TextView) dialog.findViewById(R.id.btn_ok))
                        .setOnClickListener(new ActionClickListener(7));

                ((TextView) dialog.findViewById(R.id.btn_right_now))
                        .setOnClickListener(new ClickHandler(22, this));

                ((ImageView) dialog.findViewById(R.id.img_exit)).setOnClickListener(new DismissDialogListener(dialog, 1));

                // The window size is set after show(): full screen width, with height wrapping the
                // popup content.
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                break;

            case R.id.login_screen_button:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(2130772018, 2130772020);
                // Finishing here means back from LoginActivity does not return to this screen.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        TextView loginButton = findViewById(R.id.login_screen_button);

        // Both controls use this activity as their listener, and onClick tells them apart by id.
        loginButton.setOnClickListener(this);

        AppCompatButton confirmButton = findViewById(R.id.button2);
        confirmButton.setOnClickListener(this);

    }


}
