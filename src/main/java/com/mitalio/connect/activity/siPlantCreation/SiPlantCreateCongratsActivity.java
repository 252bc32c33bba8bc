/*
 * Shows a single-screen activity. onCreate styles the system bars, inflates the layout, passes one
 * view and an InAppMessagingCallbacks to D_2.l, and puts a ClickHandler with selector 25 on a text
 * view. Pressing back always leads to HomeActivity.
 */
package com.mitalio.connect.activity.siPlantCreation;

import app.base.ClickHandler;

import inappmessaging.internal.InAppMessagingCallbacks;

import O.D_2;
import O.L_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.activity.x_2;
import androidx.activity.y_2;

import app.functional.l_2;

import com.mitalio.connect.activity.HomeActivity;

import f.h_2;

import java.util.WeakHashMap;

public class SiPlantCreateCongratsActivity extends h_2 {
    public static final int enterAnimation = 0;

    /**
     * super runs first. HomeActivity is then started with a custom transition and this activity
     * finishes, so back goes to the home screen rather than the previous screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(2130771997, 2130772018);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style the system bars before the layout is inflated
        int i = m_2.a;
        // transparentStyle uses 0 for both colours, while scrimStyle uses m_2.a and m_2.b. Both
        // styles share detectDarkMode.
        l_2 detectDarkMode = x_2.m;
        y_2 transparentStyle = new y_2(0, 0, detectDarkMode);
        int secondColor = m_2.b;
        int firstColor = m_2.a;
        y_2 scrimStyle = new y_2(firstColor, secondColor, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // detectDarkMode is evaluated twice on the decor view's resources. Both results go to
        // windowStyler.a along with the two styles, the window and the decor view.
        boolean firstDarkMode = (Boolean) detectDarkMode.invoke(resources);
        Resources resources1 = decorView.getResources();
        boolean secondDarkMode = (Boolean) detectDarkMode.invoke(resources1);
        n_2 windowStyler = new n_2();
        Window window = getWindow();
        windowStyler.a(transparentStyle, scrimStyle, window, decorView, firstDarkMode, secondDarkMode);
        setContentView(2131558467);
        View view = findViewById(2131362922);
        InAppMessagingCallbacks callbacks = new InAppMessagingCallbacks(10);
        WeakHashMap viewMap = L_2.a;
        D_2.l(view, callbacks);
        ((TextView) findViewById(2131363334)).setOnClickListener(new ClickHandler(25, this));
    }
}
