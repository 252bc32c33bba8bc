/*
 * Runs a one-time introduction pager before the login screen. On start it reads the
 * "IsFirstTimeLaunch" boolean from the default shared preferences; a stored true sends the user
 * straight on through launchHomeScreen. Otherwise it builds a full-screen layout with a
 * transparent status bar, three slide layouts, a row of indicator dots, a pager adapter, a
 * page-change listener and skip/next buttons. launchHomeScreen stores true under that key, so
 * later launches bypass the guide and open LoginSingUpActivity.
 */
package com.mitalio.connect.activity.userguides;

import app.plant.ui.PageChangeListener;

import intro.IntroPagerAdapter;
import intro.PageNavListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.LoginSingUpActivity;

import base.BaseActivity;

public class FirstTimeUserGuide extends BaseActivity {

    public ViewPager viewPager;
    public LinearLayoutCompat dotsContainer;
    public TextView[] dots;
    public int[] layouts;
    public AppCompatButton btnSkip;
    public AppCompatButton btnNext;

    public final PageChangeListener pageChangeListener = new PageChangeListener(1, this);

    public static final int START_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        // The default is false, so a fresh install with nothing stored shows the guide; only
        // launchHomeScreen ever writes true here.
        boolean isFirstTimeLaunch = sharedPreferences.getBoolean("IsFirstTimeLaunch", false);
        if (isFirstTimeLaunch) {
            launchHomeScreen();
            finish();
        }

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar, which
        // is made transparent further down.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_user_guide);

        viewPager = findViewById(R.id.view_pager);
        dotsContainer = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.skip);
        btnNext = findViewById(R.id.next_btn);


        // The length of this array sets how many pages and dots exist, so it must be filled before
        // addBottomDots reads layouts.length.
        layouts = new int[] {
                R.layout.guide_slider_1,
                R.layout.guide_slider_2,
                R.layout.guide_slider_3
        };


        addBottomDots(START_INDEX);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        final IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(pageChangeListener);

        // Both buttons use the same listener class, told apart by the int argument.
        btnSkip.setOnClickListener(new PageNavListener(this, 0));
        btnNext.setOnClickListener(new PageNavListener(this, 1));
    }

    /**
     * Rebuilds the whole dot row on every call, clearing the old views first so the count always
     * equals layouts.length. Both colour arrays are indexed by currentPage and need at least that
     * many entries: for currentPage 2 every dot gets colorsInactive[2] and dots[2] then gets
     * colorsActive[2].
     */
    public final void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsContainer.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsContainer.addView(dots[i]);
        }

        // Guards the indexing below when layouts is empty.
        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    public final void launchHomeScreen() {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IsFirstTimeLaunch", true);
        // commit() writes synchronously, so the flag is stored before the next activity starts.
        editor.commit();
        Intent i = new Intent(FirstTimeUserGuide.this, LoginSingUpActivity.class);
        startActivity(i);
        // Called after startActivity so the slide-up animation applies to this switch.
        overridePendingTransition(R.anim.slide_up_transition_in, R.anim.slide_up_transition_out);
        finish();
    }

}
