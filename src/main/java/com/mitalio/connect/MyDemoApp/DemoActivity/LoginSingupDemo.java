/*
 * Demo login and sign-up screen that inflates its layout and sets up two clicks. The exit label
 * and the text view each get a LoginSignupClickListener bound to this activity, told apart by the
 * codes 0 and 1.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.ui.LoginSignupClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitalio.connect.R;

import compat.BaseActivity;

public class LoginSingupDemo extends BaseActivity {
    public ImageView imageView;
    public TextView textView;
    public int count = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup_demo);
        imageView = findViewById(R.id.imgView);
        textView = findViewById(R.id.txtView);
        TextView tvExit = findViewById(R.id.tv_exit);

        // Code 0 goes to the exit label and code 1 to the text view below; the same class handles
        // both.
        tvExit.setOnClickListener(new LoginSignupClickListener(this,0));

        textView.setOnClickListener(new LoginSignupClickListener(this,1));
    }
}
