/*
 * Acts as the demo device-details menu. Each row opens one demo info screen, and the deactivate
 * row shows a confirmation dialog pinned to the bottom of the screen. The "solar_type" string
 * extra read in onCreate decides whether the solar row is made visible, and it is passed on to the
 * inverter screen. Every row and toolbar click goes through onClick, which dispatches on the view
 * id.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.ActionClickListener;
import app.ui.DialogDismissListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitalio.connect.R;

import f.h_2;

public class DemoPlantItemMenu extends h_2 implements View.OnClickListener
{
    /**
     * All seven rows are looked up in onCreate and share this activity as their click listener, so
     * a new row needs both a findViewById and a branch in onClick.
     */
    public RelativeLayout  connectedUsersRow, dataLoggerRow, solarRow, batteryRow,inverterRow, plantInfoRow, deactivateRow;
    public String solarType;
    public TextView titleView;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_plant_item_activity);

        // get solar type
        solarType = getIntent().getStringExtra("solar_type");

        titleView = findViewById(R.id.tv_tool_title);
        backButton = findViewById(R.id.toolbar_backpress);

        titleView.setText("Device Details");
        backButton.setOnClickListener(this);

        connectedUsersRow = findViewById(R.id.rl_my_system_connected_users);
        dataLoggerRow = findViewById(R.id.rl_my_system_data_logger);
        solarRow = findViewById(R.id.rl_my_system_solar);
        batteryRow = findViewById(R.id.rl_my_system_battery);
        inverterRow = findViewById(R.id.rl_my_system_inverter);
        plantInfoRow = findViewById(R.id.rl_my_system_ac_info);
        deactivateRow = findViewById(R.id.rl_plant_deactivate);

        connectedUsersRow.setOnClickListener(this);
        dataLoggerRow.setOnClickListener(this);
        solarRow.setOnClickListener(this);
        batteryRow.setOnClickListener(this);
        inverterRow.setOnClickListener(this);
        plantInfoRow.setOnClickListener(this);
        deactivateRow.setOnClickListener(this);

        // The null check comes first, so a missing extra leaves the solar row at its layout
        // default. The match is exact and case-sensitive: only "solar" shows the row.
        if (solarType != null && solarType.equals("solar"))
            solarRow.setVisibility(View.VISIBLE);

        TextView helpBtn =  findViewById(R.id.toolbar_help);
        helpBtn.setVisibility(View.VISIBLE);
        // The help code 9 is unique to this screen among the demo screens.
        helpBtn.setOnClickListener(new ClickHandler(9,this));
    }


    @Override
    public void onClick(View v) {
        int id_ = v.getId();

        if (id_ == R.id.toolbar_backpress) {
            onBackPressed();
        } else if (id_ == R.id.rl_my_system_connected_users) {
            // This is the only row that also calls finish(), so pressing back on the
            // connected-users screen skips this menu. The other rows keep it on the back stack.
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoConnectedUserActivity.class);
            startActivity(intent);
            // Called right after startActivity so the enter and zoom_exit animations apply to this
            // transition instead of the default one.
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
            finish();
        } else if (id_ == R.id.rl_my_system_data_logger) {
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoDataLoggerInfo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
        } else if (id_ == R.id.rl_my_system_solar) {
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoSolarInfo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
        } else if (id_ == R.id.rl_my_system_battery) {
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoBatteryInfo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
        } else if (id_ == R.id.rl_my_system_inverter) {
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoInverterInfo.class);
            // Forwards the value exactly as received, null included, so the inverter screen sees
            // the same solar type as this menu.
            intent.putExtra("solar_type", solarType);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
        } else if (id_ == R.id.rl_my_system_ac_info) {
            Intent intent = new Intent(DemoPlantItemMenu.this, DemoPlantInfo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.zoom_exit);
        } else if (id_ == R.id.rl_plant_deactivate) {
            Dialog dialog = new Dialog(this);
            // The window background is made transparent so only the dialog layout's own shape
            // shows, and gravity pins it to the bottom edge.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // With both flags off, neither the back key nor a tap outside closes the dialog. Only
            // the cancel text and the close icon, each with a DialogDismissListener, dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Android requires requestWindowFeature to run before setContentView, so this order
            // must be kept.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.other_device_deactivate_dialog);
            ImageView closeIcon=dialog.findViewById(R.id.iv_other_devices_close);
            TextView titleText=dialog.findViewById(R.id.tv_delete_other_devices_title);
            TextView tv_delete_other_devices_description=dialog.findViewById(R.id.tv_delete_other_devices_description);
            TextView tv_delete_other_devices_cancel = dialog.findViewById(R.id.tv_delete_other_devices_cancel);
            TextView tv_delete_other_devices_ok = dialog.findViewById(R.id.tv_delete_other_devices_ok);
            tv_delete_other_devices_ok.setText("De-Activate");
            titleText.setText(R.string.device_delete_text);
            tv_delete_other_devices_description.setText(R.string.device_delete_dialog_body);
            // The OK listener is built with code 1 alone and gets no reference to the dialog.
            tv_delete_other_devices_ok.setOnClickListener(new ActionClickListener(1));
            tv_delete_other_devices_cancel.setOnClickListener(new DialogDismissListener(dialog,2));
            closeIcon.setOnClickListener(new DialogDismissListener(dialog,3));
            dialog.show();
            // Applied after show() so the dialog spans the full screen width while its height
            // follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
