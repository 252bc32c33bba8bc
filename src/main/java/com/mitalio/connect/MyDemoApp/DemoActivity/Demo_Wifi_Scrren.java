/*
 * Demo Wi-Fi screen that inflates its layout and sets up click handling. The exit label and the
 * text view each get a WifiScreenClickListener bound to this activity, told apart by the codes 0
 * and 1.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.ui.WifiScreenClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitalio.connect.R;

import compat.BaseActivity;

public class Demo_Wifi_Scrren extends BaseActivity{
    public ImageView imageView;
    public TextView textView;
    public int count = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_wifi_screen);
        imageView = findViewById(R.id.imgView);
        textView = findViewById(R.id.txtView);
        TextView exitId = findViewById(R.id.tv_exit);
        // Code 0 is for the exit label and code 1 for the text view; each listener also receives
        // this activity.
        exitId.setOnClickListener(new WifiScreenClickListener(this,0));
        textView.setOnClickListener(new WifiScreenClickListener(this,1));

    }
}
