/*
 * Opens a map screen for one plant location, which comes from the launching intent's "name", "Lat"
 * and "Long" extras. onCreate inflates the layout and checks that the back button exists. It then
 * parses the coordinates and registers this activity for the map-ready callback. That registration
 * goes directly to the map delegate when it exists, or is queued on the fragment otherwise.
 */
package com.mitalio.connect.activity.Overview;

import app.base.ClickHandler;

import app.checks.MainThreadChecker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.x_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.mitalio.connect.R;

import app.maps.MapFragmentDelegate;
import app.maps.MapReadyCallback;

import java.util.List;

import app.view.AppLogger;

import library.version.TaggedWrapper;

import app.work.DualServiceHolder;

public class PlantRoofTop extends x_2 implements MapReadyCallback {
    public List markers;
    public TaggedWrapper mapHelper;
    public String placeName = "";
    public Double latitude = 0.0, longitude = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so the back button can be checked before the
        // content view is set.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_plant_root_top, null, false);

        ImageView back_btn = (ImageView) AppLogger.findChildViewById(root, R.id.imv_back);
        // A missing back button stops creation at once, and the exception names the resource that
        // was missing.
        if (back_btn == null) {
            String resourceName = root.getResources().getResourceName(R.id.imv_back);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        setContentView(root);
        Intent i = getIntent();
        placeName = i.getStringExtra("name");
        // The coordinates are parsed from string extras: "28.61" gives 28.61. A missing extra or a
        // non-numeric string throws here.
        latitude = Double.valueOf(i.getStringExtra("Lat"));
        longitude = Double.valueOf(i.getStringExtra("Long"));
        SupportMapFragment mapFragment = (SupportMapFragment) s().B(R.id.map);
        // The main-thread check runs before the delegate is read, in line with getMapAsync's
        // threading rule.
        MainThreadChecker.checkMainThread("getMapAsync must be called on the main thread.");
        // Until the map delegate exists, the callback is queued on the fragment
        MapFragmentDelegate mapHolder = mapFragment.i0;
        if (((DualServiceHolder) mapHolder.delegate) != null) {
            ((DualServiceHolder) mapHolder.delegate).getMapAsync(PlantRoofTop.this);
        } else {
            mapHolder.pendingCallbacks.add(this);
        }




        ((ImageView) findViewById(R.id.imv_back)).setOnClickListener(new ClickHandler(17, this));

    }




}
