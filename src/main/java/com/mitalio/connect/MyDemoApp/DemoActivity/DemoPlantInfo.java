/*
 * Shows a demo screen that lists two fixed appliances in a one-column RecyclerView. onCreate
 * builds one DataObject per appliance name, fills its text fields with constants chosen by row
 * index, and hands the list to a MultiTypeAdapter whose callback is this activity. It then wires
 * the toolbar, where back returns to the previous screen and close finishes this activity together
 * with those below it that share its task affinity. onClick handles only those two toolbar ids.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.EmptyScrollListener;

import app.home.MultiTypeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.DataObject;

import f.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class DemoPlantInfo extends h_2 implements View.OnClickListener {
    public RecyclerView plantRecyclerView;
    public TextView titleView;
    public ImageView backButton,closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_plant_info_activity);
        titleView = findViewById(R.id.tv_toolbar_title);
        backButton = findViewById(R.id.toolbar_back);
        closeButton = findViewById(R.id.toolbar_closeApp);
        titleView.setText("Plant Info");
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        plantRecyclerView=findViewById(R.id.plant_rv);
        // The loop below reads this list by index, so its bound of 2 must not exceed the number of
        // names added here.
        List<String> itemList=new ArrayList<>() ;
        itemList.add("Fan");
        itemList.add("LED Bulb");
        // fixed demo appliances
        List<DataObject> plantObject=new ArrayList<>();
        // The row values come from the index branch, not from the name list: row 0 is "Fan" with
        // "80", "4", "1", and row 1 is "LED Bulb" with "10", "10", "2".
        for(int i=0;i<2;i++){
            DataObject obj=new DataObject();
            int randomNum= ThreadLocalRandom.current().nextInt(1, 3);
            obj.mText1=itemList.get(i);
            if(i==0){
                obj.mText2="80";
                obj.mText3="4";
                obj.mText4="1";
            }
            else{
                obj.mText2="10";
                obj.mText3="10";
                obj.mText4="2";
            }
            plantObject.add(obj);
        }
        MultiTypeAdapter plantAdapter = new MultiTypeAdapter(0);
        plantAdapter.items = Collections.emptyList();
        LayoutInflater plantLayoutInflater    = LayoutInflater.from(this);
        plantAdapter.items = plantObject;
        ArrayList<DataObject> testDataSet=new ArrayList<>();
        testDataSet.addAll(plantObject);
        // The adapter's callback points back at this activity, so it lives only as long as this
        // screen.
        plantAdapter.callback = this;
        plantRecyclerView.setAdapter(plantAdapter);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(1);
        plantRecyclerView.setLayoutManager(gridLayoutManager);
        EmptyScrollListener emptyItemDecoration=new EmptyScrollListener(2);
        plantRecyclerView.j(emptyItemDecoration);
        TextView helpBtn = findViewById(R.id.toolbar_help_icon);
        helpBtn.setVisibility(View.VISIBLE);
        // Each demo screen in this package gives its help icon a ClickHandler with its own code (8
        // here, 9 to 12 on the others) plus the current activity.
        helpBtn.setOnClickListener(new ClickHandler(8,this));
    }

    @Override
    public void onClick(View v) {
        // Ids other than back and close match no branch and are ignored.
        int id_ = v.getId();
        if (id_ == R.id.toolbar_back) {
            super.onBackPressed();
        } else if (id_ == R.id.toolbar_closeApp) {
            // Closing leaves the demo, as the other demo screens' exits do.
            finishAffinity();
        }
    }

}
