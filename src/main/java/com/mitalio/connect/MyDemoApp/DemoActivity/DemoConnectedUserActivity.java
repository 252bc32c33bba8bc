/*
 * Shows a demo connected user screen with a title, a fixed user name, an action button and a list
 * of five sample entries. onCreate pairs each of five hard-coded names with a second text built by
 * ResponseLogger.concat(index, "plant"). It passes the entries to a MultiTypeAdapter, with this
 * activity as its item callback, and sets a GridLayoutManager and an EmptyScrollListener on the
 * RecyclerView. A ConnectionState built with this activity is handed to m().a, and item selections
 * arrive at onUserSelected, which ignores them.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.ui.ActivityClickListener;
import app.ui.ActionClickListener;
import app.ui.ConnectionState;
import app.ui.EmptyScrollListener;
import app.home.MultiTypeAdapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.model.response.DataObject;

import java.util.ArrayList;

import util.ResponseLogger;

import app.picker.ItemClickCallback;

public class DemoConnectedUserActivity extends AppCompatActivity implements ItemClickCallback {
  public AppCompatButton actionButton;
  
  public ImageView backIcon;
  
  public TextView nameText;
  
  public RecyclerView userList;
  
  public TextView titleText;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558432);
    this.titleText = findViewById(2131362376);
    this.backIcon = findViewById(2131362373);
    this.titleText.setText("Connected User");
    this.userList = findViewById(2131362253);
    this.nameText = findViewById(2131362200);
    this.actionButton = findViewById(2131361803);
    // Both the back icon and the extra text view below use ActivityClickListener with this
    // activity, and the second argument tells them apart: 0 here and 1 for the text view.
    this.backIcon.setOnClickListener(new ActivityClickListener(this, 0));
    this.actionButton.setOnClickListener(new ActionClickListener(0));
    this.nameText.setText("Jordan Blake");
    ArrayList<String> names = new ArrayList();
    names.add("Alex");
    names.add("Chris");
    names.add("Dana");
    names.add("Eli");
    names.add("Finn");
    ArrayList<DataObject> items = new ArrayList();
    // The bound 5 matches the size of the names list. A larger bound would make names.get throw
    // IndexOutOfBoundsException, and a smaller one would leave some names out.
    for (int index = 0; index < 5; index++) {
      DataObject dataObject = new DataObject();
      dataObject.mText1 = (String)names.get(index);
      dataObject.mText2 = ResponseLogger.concat(index, "plant");
      items.add(dataObject);
    } 
    // This activity is passed twice: once as the context and once as the ItemClickCallback that
    // receives selections.
    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, items, this);
    this.userList.setAdapter((RecyclerView.Adapter)multiTypeAdapter);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
    this.userList.setLayoutManager((RecyclerView.LayoutManager)gridLayoutManager);
    this.userList.j(new EmptyScrollListener(0));
    TextView textView = findViewById(2131361929);
    textView.setVisibility(View.VISIBLE);
    textView.setOnClickListener(new ActivityClickListener(this, 1));
    ConnectionState connectionState = new ConnectionState(this);
    m().a(this, connectionState);
  }
  
  /**
   * The body is empty, so selecting a list item has no effect on this screen.
   */
  @Override
  public final void onUserSelected(DataObject dataObject) {}
}
