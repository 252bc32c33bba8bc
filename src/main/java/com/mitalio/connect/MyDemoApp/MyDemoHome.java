/*
 * Hosts the demo home screen. Its parts are a bottom navigation bar whose selections go to a
 * DelegatingHandler, a PlantDetailFragment built from the intent's "type" and "solar_type" extras,
 * and a banner text added to a ConstraintLayout. onCreate shows the fragment through showFragment
 * before it selects the item 2131363006. onBackPressed closes the activity only when that item is
 * already selected, and otherwise selects it.
 */
package com.mitalio.connect.MyDemoApp;

import app.plant.ui.PlantDetailFragment;

import app.base.ClickHandler;

import app.dispatch2.DelegatingHandler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitalio.connect.LuminousConnectApplication;

public class MyDemoHome extends AppCompatActivity {
  public BottomNavigationView bottomNav;
  
  /**
   * Built when the activity is constructed, with argument 1 and this activity, so it already
   * exists when onCreate registers it.
   */
  public final DelegatingHandler navListener = new DelegatingHandler(1, this);
  
  public String mainType = "";
  
  public String solarType = "";
  
  @Override
  public final void onBackPressed() {
    // The first back press returns to item 2131363006. The activity finishes only when that item
    // is already selected.
    if (this.bottomNav.getSelectedItemId() == 2131363006) {
      super.onBackPressed();
      finish();
    } else {
      this.bottomNav.setSelectedItemId(2131363006);
    } 
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558447);
    this.bottomNav = findViewById(2131362543);
    this.bottomNav.setOnNavigationItemSelectedListener(this.navListener);
    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
    this.bottomNav.getMenu().findItem(2131363007).setVisible(false);
    // getStringExtra returns null when an extra is missing, which replaces the empty-string
    // defaults.
    this.mainType = getIntent().getStringExtra("type");
    this.solarType = getIntent().getStringExtra("solar_type");
    PlantDetailFragment plantDetailFragment = new PlantDetailFragment();
    showFragment(plantDetailFragment.newInstance(this.mainType, this.solarType));
    // The listener is registered earlier, so it also sees this initial selection.
    this.bottomNav.setSelectedItemId(2131363006);
    ConstraintLayout constraintLayout = findViewById(2131362648);
    ((FrameLayout)findViewById(2131362759)).setPadding(0, 70, 0, 0);
    TextView textView = new TextView(this);
    textView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, 100));
    constraintLayout.setBackgroundColor(0);
    textView.setText("Demo Mode - Click to Exit");
    // 17 is Gravity.CENTER, so the banner text is centred.
    textView.setGravity(17);
    textView.setTextSize(15.0F);
    textView.setTypeface(Typeface.DEFAULT_BOLD);
    textView.setTextColor(getResources().getColor(2131099685));
    textView.setBackgroundColor(getResources().getColor(2131100375));
    constraintLayout.addView(textView);
    // Taps on the banner go to ClickHandler with argument 1 and this activity.
    textView.setOnClickListener(new ClickHandler(1, this));
  }
  
  /**
   * Creates a BackStackRecord on the manager that s() returns, passes the container id and the
   * fragment to h with a null tag, then calls c(null) and e(false) in that order.
   */
  public final void showFragment(Fragment fragment) {
    FragmentManager fragmentManager = s();
    fragmentManager.getClass();
    BackStackRecord transaction = new BackStackRecord(fragmentManager);
    transaction.h(2131362759, fragment, null);
    transaction.c(null);
    transaction.e(false);
  }
}
