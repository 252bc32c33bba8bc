/*
 * Shows inverter details, with the model text picked from the "solar_type" intent extra. The value
 * "solar" gives one model name, any other non-null value gives the other, and a missing extra
 * leaves the layout's own text. The back arrow calls onBackPressed, and the skip text calls
 * finishAffinity to close this activity and those below it in its task.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.common.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitalio.connect.R;

public class DemoInverterInfo extends BaseActivity implements View.OnClickListener {
    public TextView title,modelNo;
    public ImageView backArrow;
    public String strSolarType;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbarBack) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inverter_info);
        strSolarType=getIntent().getStringExtra("solar_type");
        // Define the top bar
        title=findViewById(R.id.topbartitle);
        backArrow=findViewById(R.id.topbarBack);
        ImageView secondaryIcon=findViewById(R.id.seconderyIcon);
        modelNo=findViewById(R.id.txtModelNo);

        title.setText("Inverter Info");
        backArrow.setOnClickListener(this);
        if(strSolarType!=null){
            if(strSolarType.equals("solar"))
                modelNo.setText("Solarverter Pro 5kVA/48V");
            else
                modelNo.setText("Optimus 11000+");}
        TextView demo;
        demo = findViewById(R.id.txtSkipForNow);
        demo.setVisibility(View.VISIBLE);
        demo.setOnClickListener(view -> {
            finishAffinity();
        });

    }
}
