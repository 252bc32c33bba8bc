/*
 * Screen for choosing a user type. The back area and the primary and secondary user buttons all go
 * to UserTypeClickListener, which receives this activity and a code of 0, 1 or 2. The system back
 * action starts LoginActivity and finishes this screen.
 */
package com.mitalio.connect.activity.SingUp;

import signup.UserTypeClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.LoginActivity;

import base.BaseActivity;

public class SingUpUserType extends BaseActivity {

    /**
     * These fields are public and assigned in onCreate before the listeners that receive this
     * activity are attached.
     */
    public Button primaryUserButton;
    public Button secondaryUserButton;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(2130772018, 2130772020);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singup_usertype);
        primaryUserButton = findViewById(R.id.primary_user_button);
        secondaryUserButton = findViewById(R.id.secondary_user_button);


        LinearLayout backButton = findViewById(R.id.back_view);
        // The code selects the branch in the shared listener: 0 for back, 1 for primary user, 2
        // for secondary user.
        backButton.setOnClickListener( new UserTypeClickListener( this , 0)
        );
        primaryUserButton.setOnClickListener(new UserTypeClickListener(this, 1));
        secondaryUserButton.setOnClickListener(new UserTypeClickListener(this, 2));
    }

}
