/*
 * Shows the password-reset success layout, then after a 4000 ms Handler delay runs TaskRunnable
 * with code 9 and this activity.
 */
package com.mitalio.connect.activity.Settings;

import app.dispatch.TaskRunnable;

import android.os.Bundle;
import android.os.Handler;

import com.mitalio.connect.R;

import base.BaseActivity;

public class PasswordResetSucess extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paswordreset_sucess);
        new Handler().postDelayed(new TaskRunnable(9, this), 4000);

    }

}
