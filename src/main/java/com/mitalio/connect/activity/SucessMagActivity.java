/*
 * Shows the Wi-Fi success layout and wires its OK button to a ClickHandler that receives code 14
 * and this activity.
 */
package com.mitalio.connect.activity;

import app.base.ClickHandler;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.mitalio.connect.R;

import f.h_2;

public class SucessMagActivity extends h_2{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_sucess);
        AppCompatButton okBtn=findViewById(R.id.okSuceessButton);
        okBtn.setOnClickListener(new ClickHandler(14, this));
    }
}
