/*
 * Lists the users connected to a plant and lets a user with edit rights remove one. onCreate binds
 * the views and, when online, calls loadConnectedUsers, which sends getConnectedUsers with the
 * stored id, user id and token and passes the result to an ApiResponseHandler with code 3.
 * onUserSelected, the ItemClickCallback entry point, sends removeUserFromPlant for the tapped item
 * when the "isEdit" preference allows it, and gives a ResponseHandler the progress dialog.
 */
package com.mitalio.connect.activity.Plant;

import app.ui.ResponseHandler;

import app.network.UserServiceHolder;
import app.network.GeneralResponseCallback;
import app.network.ApiResponseCallback2;

import app.viewmodel.NotificationViewModel;

import app.lifecycle.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.model.response.DataObject;

import app.base.BaseActivity;

import app.util.ResponseLogger;

import app.plant.ui2.ConnectedUserClickListener;
import app.listeners.ApiResponseHandler;
import app.slider.AppContextHolder;

import app.picker.ItemClickCallback;

public class ConnectedUserActivity extends BaseActivity implements ItemClickCallback {

    public TextView titleText, connectedCountText;
    public RecyclerView connectedUsersList;
   public NotificationViewModel connectedUserViewModel;
    public ProgressDialog progressDialog;
    public static final int MODE_NONE = 0;
    public AppCompatButton refreshButton;
    public ImageView backButton;

    /**
     * The tapped item's mText2 is sent as the id to remove; without the "isEdit" right only a
     * toast is shown.
     */
    @Override
    public final void onUserSelected(DataObject item) {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        if(sharedPreferences.getBoolean("isEdit", false)) {
            String Plantid = item.mText2;
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait........");
            // setCancelable(false) is not called, so this dialog keeps the default and the user
            // can dismiss it.
            progressDialog.show();
            SharedPreferences pn1 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);
            String id = mPrefs1.getString("id", "");
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            String X_UserID = mPrefs.getString("X-UserID", "");
            SharedPreferences pn2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(this);
            String Authorization = mPrefs2.getString("Authorization", "");
            UserServiceHolder userRepository = connectedUserViewModel.userRepository;
            A_2 liveData = ResponseLogger.logRequest(Plantid, "j", new StringBuilder("Request Plant lsit:: "));
            // The call is enqueued asynchronously; GeneralResponseCallback gets liveData and code
            // 11, and the ResponseHandler with code 13 is given the progress dialog.
            userRepository.userService.removeUserFromPlant(id, Plantid, X_UserID, Authorization).enqueue(new GeneralResponseCallback(liveData, 11));
            liveData.d(this, new ResponseHandler(this,13,progressDialog));
        } else {
            // Cant Edit
            Toast.makeText(this, 2132017996,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always returns to PlantDetails and finishes, passing the two animations in the reverse order
     * from Battery_info_plant.
     */
    @Override
    public final void onBackPressed() {
        Intent i = new Intent(this, PlantDetails.class);
        startActivity(i);
        overridePendingTransition(2130772018,2130771997);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        connectedUserViewModel =
                (NotificationViewModel) new ViewModelProviderFactory(this).get(NotificationViewModel.class);
        connectedCountText = findViewById(2131362376);
        backButton = findViewById(2131362373);
        connectedCountText.setText("Connected User");
        connectedUsersList = findViewById(2131362253);
        titleText = findViewById(2131362200);
        refreshButton = findViewById(2131361803);

        // Back and refresh share ConnectedUserClickListener and are told apart by codes 0 and 1.
        backButton.setOnClickListener(new ConnectedUserClickListener(this,0));
        refreshButton.setOnClickListener(new ConnectedUserClickListener(this,1));

        AppContextHolder.context = getApplicationContext();
        if (AppContextHolder.instance.isConnected()) {
            loadConnectedUsers();
        } else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Public, so it can run again after onCreate; each call creates and shows a new progress
     * dialog and stores it in the progressDialog field, replacing the previous one.
     */
    public final void loadConnectedUsers() {
        SharedPreferences pn = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String X_UserID = mPrefs.getString("X-UserID", "");

        SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);
        String id = mPrefs1.getString("id", "");


        SharedPreferences pn2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(this);
        String Authorization = mPrefs2.getString("Authorization", "");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.show();
        UserServiceHolder userRepository = connectedUserViewModel.userRepository;
        A_2 liveData = ResponseLogger.logRequest(X_UserID, "j", new StringBuilder("Request Plant lsit:: "));
        userRepository.userService.getConnectedUsers(id, X_UserID, Authorization).enqueue(new ApiResponseCallback2(liveData, 10));
        liveData.d(this,new ApiResponseHandler(3, this));
    }

}
