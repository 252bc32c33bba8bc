/*
 * Shows a fixed list of sample notifications in a RecyclerView, all built in onCreate, under a
 * banner that exits demo mode. onCreate sets up the top bar and adds a text view to the banner
 * layout whose click calls finishAffinity. It then builds four NotificationData items and hands
 * them to a MultiTypeAdapter, with this activity stored as the adapter's callback. The activity
 * also implements ImageLoader, whose onItemClick has an empty body, and the back arrow calls
 * onBackPressed.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.common.BaseActivity;

import app.listener.ImageLoader;

import app.ui.EmptyScrollListener;

import app.home.MultiTypeAdapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.NotificationData;
import com.mitalio.connect.model.response.NotificationDataItem;

import library.version.TaggedWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DemoNotificationList extends BaseActivity implements View.OnClickListener, ImageLoader {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView title;
    public ImageView backArrow;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbarBackIcon) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onItemClick(NotificationDataItem item) {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        recyclerView = findViewById(R.id.rv_notifications);


        refreshLayout = findViewById(R.id.swipeRefreshNotification);

        title = findViewById(R.id.topbarTitleText);
        backArrow = findViewById(R.id.topbarBackIcon);
        title.setText("Notification");
        backArrow.setOnClickListener(this);

        RelativeLayout demoLayout = findViewById(R.id.view_demo_banner);

        TextView demoText = new TextView(this);

        // The width fills the banner, while the height is a raw 100. LayoutParams reads that as
        // pixels, so its size on screen depends on the display density.
        RelativeLayout.LayoutParams view1Params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        100);

        demoText.setLayoutParams(view1Params);

        // The banner layout itself is made transparent; the visible color comes from the text
        // view's header_BG background set below.
        demoLayout.setBackgroundColor(Color.TRANSPARENT);
        demoText.setText("Demo Mode - Click to Exit");
        demoText.setGravity(Gravity.CENTER);
        // The one-argument setTextSize reads 15 as scaled pixels (sp).
        demoText.setTextSize(15);
        demoText.setTypeface(Typeface.DEFAULT_BOLD);
        demoText.setTextColor(getResources().getColor(R.color.fonts));

        demoText.setBackgroundColor(getResources().getColor(R.color.header_BG));

        demoLayout.addView(demoText);

        demoText.setOnClickListener(view -> {
            finishAffinity();

        });
        ArrayList<NotificationData> myDataList = new ArrayList<>();

        // Build the sample notifications
        for (int i = 0; i <= 4; i++) {
            // i runs from 0 to 4, but only 1 to 4 match a branch. The object made for i = 0 is
            // never added, so the list ends with four items in the order below.
            NotificationData myNotification = new NotificationData();
            // All four items share the same timestamp, the alert name "Info Alert", no actions and
            // blocking off; only the title and body differ.
            if (i == 1) {
                myNotification.setActions(null);
                myNotification.setTitle("Insights Details");
                myNotification.setBlocking(false);
                myNotification.setAlertName("Info Alert");
                myNotification.setTimestamp(1692781500L);
                myNotification.setBody("Last week 60% of your energy consumption was from solar");

                myDataList.add(myNotification);
            }
            if (i == 2) {
                myNotification.setActions(null);
                myNotification.setTitle("Weekly Green Performance Update");
                myNotification.setBlocking(false);
                myNotification.setAlertName("Info Alert");
                myNotification.setTimestamp(1692781500L);
                myNotification.setBody("Your weekly solar generation has saved '9.56' Kg CO2 emissions and planted '0.16' trees. Thank you for your ongoing green contribution!");

                myDataList.add(myNotification);
            }
            if (i == 3) {
                myNotification.setActions(null);
                myNotification.setTitle("Input grid Restored");
                myNotification.setBlocking(false);
                myNotification.setAlertName("Info Alert");
                myNotification.setTimestamp(1692781500L);
                myNotification.setBody("Mains power supply restored");

                myDataList.add(myNotification);
            }
            if (i == 4) {
                myNotification.setActions(null);
                myNotification.setTitle("Electricity Power Cut");
                myNotification.setBlocking(false);
                myNotification.setAlertName("Info Alert");
                myNotification.setTimestamp(1692781500L);
                myNotification.setBody("Mains power supply failed");

                myDataList.add(myNotification);
            }
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter(1);
        // items starts empty and is replaced by myDataList a few lines below, before the adapter
        // is attached to the RecyclerView.
        adapter.items = Collections.emptyList();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat formatterSnoozeDate = new SimpleDateFormat("dd MMM yy");
        SimpleDateFormat formatterSnoozeTime = new SimpleDateFormat("HH:mm a");
        adapter.callback = this;
        LayoutInflater inflater = LayoutInflater.from(this);
        adapter.items = myDataList;

        List<NotificationData> filterList = new ArrayList<>();
        filterList.addAll(myDataList);

        recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.j(new EmptyScrollListener(1));

        // Swipe-to-refresh gets a TaggedWrapper holding this activity, while the list itself is
        // built only once, here in onCreate.
        refreshLayout.setOnRefreshListener(new TaggedWrapper(3, this));

    }
}
