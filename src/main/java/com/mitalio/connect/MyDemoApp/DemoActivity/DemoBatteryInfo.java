/*
 * Shows a demo battery info screen with a title, a back button and two spinners that each hold one
 * fixed choice. onCreate looks up the views, sets the title and wires the clicks. It also gives
 * each spinner its own ArrayAdapter and a TextColorSelectionListener, built with 0 for the battery
 * spinner and 1 for the solar spinner. onClick acts only on the back button, and a second text
 * view sends its taps to a ClickHandler.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.TextColorSelectionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DemoBatteryInfo extends AppCompatActivity implements View.OnClickListener {
  public ImageView backButton;
  
  public Spinner batterySpinner;
  
  public Spinner solarSpinner;
  
  public TextView titleText;
  
  @Override
  public void onClick(View view) {
    // Only the back button's id is acted on. A click from any other view that uses this listener
    // does nothing.
    if (view.getId() == 2131362369)
      super.onBackPressed(); 
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558436);
    this.titleText = findViewById(2131362375);
    this.backButton = findViewById(2131362369);
    ImageView imageView = findViewById(2131362370);
    this.batterySpinner = findViewById(2131362647);
    this.solarSpinner = findViewById(2131361931);
    this.titleText.setText("Battery Info");
    this.backButton.setOnClickListener(this);
    TextView textView = findViewById(2131361933);
    textView.setVisibility(View.VISIBLE);
    // This text view is made visible and handled by ClickHandler with argument 2 and this
    // activity, not by onClick.
    textView.setOnClickListener(new ClickHandler(2, this));
    ArrayList<String> arrayList = new ArrayList();
    arrayList.add("Luminous");
    ArrayAdapter<String> batteryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
    batteryAdapter.setDropDownViewResource(17367049);
    this.batterySpinner.setAdapter(batteryAdapter);
    this.batterySpinner.setOnItemSelectedListener(new TextColorSelectionListener(0));
    // A new list is made for the solar spinner, so the battery adapter keeps a list that holds
    // only its own item.
    arrayList = new ArrayList<>();
    arrayList.add("Solar Battery");
    ArrayAdapter<String> solarAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
    solarAdapter.setDropDownViewResource(17367049);
    this.solarSpinner.setAdapter(solarAdapter);
    this.solarSpinner.setOnItemSelectedListener(new TextColorSelectionListener(1));
  }
}
