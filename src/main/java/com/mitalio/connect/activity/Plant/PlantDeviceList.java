/*
 * Lists device entries in a single-column grid with pull-to-refresh. onCreate fills a
 * MultiTypeAdapter, constructed with 4, with five entries whose three texts are "1", "2" and "3".
 * A refresh only stops the spinner, and the list is not reloaded.
 */
package com.mitalio.connect.activity.Plant;

import app.ui.EmptyScrollListener;

import refresh.RefreshListener;

import app.home.MultiTypeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitalio.connect.model.response.DataObject;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class PlantDeviceList extends BaseActivity implements RefreshListener {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView deviceRecyclerView;

    @Override
    public final void onRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558459);
        refreshLayout = findViewById(2131363093);
        ((TextView) findViewById(2131362376)).setText("Device List");
        refreshLayout.setOnRefreshListener(this);
        deviceRecyclerView = findViewById(2131362174);
        ArrayList<DataObject> objects = new ArrayList<>();
        // Builds five separate DataObject instances that carry identical texts.
        for (int i = 0; i < 5; i++) {
            DataObject object = new DataObject();
            object.mText1 = "1";
            object.mText2 = "2";
            object.mText3 = "3";
            objects.add(object);
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(4);
        // items is first set to an empty list and then replaced by objects; the adapter is
        // attached only after items and the inflater callback have both been assigned.
        adapter.items = Collections.emptyList();
        adapter.callback = LayoutInflater.from(this);
        adapter.items = objects;
        new ArrayList<>().addAll(objects);
        deviceRecyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(1);
        deviceRecyclerView.setLayoutManager(layoutManager);
        deviceRecyclerView.j(new EmptyScrollListener(13));
    }
}
