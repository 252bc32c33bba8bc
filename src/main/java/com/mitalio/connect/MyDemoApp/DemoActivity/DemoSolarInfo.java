/*
 * Shows a static demo solar-info screen whose title is set in code. Its only logic is the toolbar:
 * back returns to the previous screen, close finishes this activity together with those below it
 * that share its task affinity, and the help icon gets a ClickHandler with code 12.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitalio.connect.R;

import f.h_2;

public class DemoSolarInfo extends h_2 implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton,closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_solar_info_activity);
        titleView = findViewById(R.id.tv_toolbar_title);
        backButton = findViewById(R.id.toolbar_back);
        closeButton = findViewById(R.id.toolbar_closeApp);
        titleView.setText("Solar Info");
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        TextView helpBtn =  findViewById(R.id.toolbar_help_icon);
        helpBtn.setVisibility(View.VISIBLE);
        helpBtn.setOnClickListener(new ClickHandler(12,this));
    }

    @Override
    public void onClick(View v) {
        // Only the back and close ids are matched. Any other view id that reaches this listener is
        // ignored.
        int id_ = v.getId();

        if (id_ == R.id.toolbar_back) {
            onBackPressed();
        } else if (id_ == R.id.toolbar_closeApp) {
            // Closing leaves the demo, as the other demo screens' exits do.
            finishAffinity();
        }
    }

}
