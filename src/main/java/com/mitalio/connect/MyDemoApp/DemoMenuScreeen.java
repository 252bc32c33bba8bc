/*
 * Shows a demo menu with five text options. onCreate gives each option a MenuClickListener that
 * holds this activity and a distinct index from 0 to 4.
 */
package com.mitalio.connect.MyDemoApp;

import app.demo.menu.MenuClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

public class DemoMenuScreeen extends AppCompatActivity {
  public AppCompatTextView option1;
  
  public AppCompatTextView option2;
  
  public AppCompatTextView option3;
  
  public AppCompatTextView option4;
  
  public AppCompatTextView option5;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558438);
    this.option1 = findViewById(2131362649);
    this.option2 = findViewById(2131361932);
    this.option3 = findViewById(2131361937);
    this.option4 = findViewById(2131361934);
    this.option5 = findViewById(2131361935);
    // The indices follow the option fields in order. Moving an index to a different option changes
    // which value that option's listener receives.
    this.option1.setOnClickListener(new MenuClickListener(this, 0));
    this.option2.setOnClickListener(new MenuClickListener(this, 1));
    this.option3.setOnClickListener(new MenuClickListener(this, 2));
    this.option4.setOnClickListener(new MenuClickListener(this, 3));
    this.option5.setOnClickListener(new MenuClickListener(this, 4));
  }
}
