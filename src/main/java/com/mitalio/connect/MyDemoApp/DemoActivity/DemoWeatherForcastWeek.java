/*
 * Shows a weekly weather forecast screen in demo mode. On creation it inflates the forecast
 * layout, gets a WeatherViewModel, starts a fetch for a fixed latitude and longitude, and hands
 * the result and a progress dialog to a ResponseHandler. It also lays a tappable banner over the
 * main layout. The back arrow and the banner both use WeekNavigationClickListener and differ only
 * in the integer they pass (DEFAULT_VALUE versus 1).
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.ui.ResponseHandler;
import app.ui.WeekNavigationClickListener;

import app.viewmodel.WeatherViewModel;

import provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.R;

import compat.BaseActivity;

public class DemoWeatherForcastWeek extends BaseActivity {
    /**
     * Used as the mode code for the back-arrow listener and the response handler, and as the
     * colour value for the main layout's background.
     */
    public static final int DEFAULT_VALUE =0 ;
    public WeatherViewModel viewModel;

    public TextView textView;
    public ImageView imageView;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forcastweek_fragment);
       // The view model must exist before fetchWeather is called further down.
       viewModel = new ViewModelProviderFactory(this).get(WeatherViewModel.class);
       textView =findViewById(R.id.txt_title);
        imageView =findViewById(R.id.back_arrow);
        textView.setText("Weather Forecast ");
        recyclerView =findViewById(R.id.weatherForecastRv);


        imageView.setOnClickListener(new WeekNavigationClickListener(this,DEFAULT_VALUE));
        String latitude = "28.7041";
        String longitude = "77.1025";
        ProgressDialog progressDialog;
        // The dialog is shown before the request starts and is passed to ResponseHandler; this
        // method keeps no other reference to it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.show();
        viewModel.fetchWeather(latitude, longitude).observe(this, new ResponseHandler(this, DEFAULT_VALUE,progressDialog));
        RelativeLayout layout = findViewById(R.id.main);
        TextView mainText = new TextView(this);
        // Full width and a fixed height of 100 pixels. It is added to the RelativeLayout with no
        // position rules, so it sits at the top-left.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                100);
        mainText.setLayoutParams(layoutParams);

        layout.setBackgroundColor(DEFAULT_VALUE);
        mainText.setText("Demo Mode - Click to Exit");

        mainText.setGravity(17);
        mainText.setTextSize(15);
        mainText.setTypeface(Typeface.DEFAULT_BOLD);
        mainText.setTextColor(getResources().getColor(R.color.white));
        mainText.setBackgroundColor(getResources().getColor(R.color.pink));
        layout.addView(mainText);
         // Passing 1 here, where the back arrow passes DEFAULT_VALUE (0), is the only difference
         // between the two listeners.
         mainText.setOnClickListener(new WeekNavigationClickListener(this,1));
    }


}
