/*
 * Shows a list screen that requests video guides once, when its view is created. It reads the user
 * id and Authorization token from default preferences, shows a progress dialog, sends
 * getVideoGuides through the view model's repository service, and passes the outcome with the
 * dialog to ResponseHandler with code 6.
 */
package app.support;

import app.ui.ResponseHandler;

import app.viewmodel.FeedbackViewModel;
import app.network.ApiResponseCallback2;
import app.network.ApiServiceHolderE;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.u_2;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

public class RecordListFragment extends u_2 {
    public RecyclerView recyclerView;

    public FeedbackViewModel viewModel;
    /**
     * The RecyclerView is looked up before the request is sent, so it is already assigned when
     * ResponseHandler gets the result; missing preferences send "" for both the user id and the
     * token.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558545, container, false);
        viewModel = (FeedbackViewModel) new ViewModelProviderFactory(this).get(FeedbackViewModel.class);
        recyclerView = view.findViewById(R.id.faq_details_recycler_view);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(m());
        String getUserId = sharedPreferences.getString("X-UserID", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(m());
        String getToken = shared.getString("Authorization", "");

        ProgressDialog progressDialog=new ProgressDialog(m());
        progressDialog.setMessage("Please wait........");
        progressDialog.show();

        ApiServiceHolderE serviceHolder = viewModel.feedbackRepository;
        Log.d("e", "Request Body:: " + new Gson().toJson("XUserId:- " + getUserId));
        A_2 liveData = new A_2();
        // ApiResponseCallback2 and ResponseHandler share the A_2 instance created just above.
        serviceHolder.apiService.getVideoGuides(getUserId, getToken).enqueue(new ApiResponseCallback2(liveData, 0));
        liveData.d(m(), new ResponseHandler(this,6,progressDialog));

        return view;
    }
}
