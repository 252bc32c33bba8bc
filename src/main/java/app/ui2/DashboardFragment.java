/*
 * A fragment that shows a paged dashboard and loads its content from the network when its view is
 * created. onCreateView inflates the layout, obtains a FeedbackViewModel, binds the pager, three
 * text views, a list and a dots container, and registers a page listener. When a network is
 * available it reads two stored strings, shows a blocking progress dialog and enqueues the
 * explore-news request through the view model's repository; the response callback writes into a
 * live-data object that a ResponseHandler observes together with the dialog. Without a network it
 * shows a toast instead. E cancels the slide timer if one exists.
 */
package app.ui2;

import app.ui.ResponseHandler;

import app.pager.PageCallback;

import app.home.ExplorePagerAdapter;

import app.viewmodel.FeedbackViewModel;

import app.lifecycle.ViewModelProviderFactory;

import app.plant.ui.PageChangeListener;

import app.slider.AppContextHolder;

import app.network.ApiResponseCallback;

import app.network.ApiServiceHolderE;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;

public class DashboardFragment extends Fragment implements PageCallback {
   /**
    * Day/month/year with a 24-hour clock, fixed for the life of the fragment.
    */
   public final SimpleDateFormat dateFormat;
   public LinearLayout dotsContainer;
   public ImageView[] dots;
   public TextView footerText;
   public TextView headerText;
   public int pageCount;
   public ExplorePagerAdapter pageIndicator;
   public List items;
   public RecyclerView recyclerView;
   /**
    * Starts at the first position.
    */
   public int scrollPosition = 0;
   public Timer slideTimer;
   public TextView bodyText;
   public FeedbackViewModel viewModel;
   public ViewPager viewPager;

   public DashboardFragment() {
      super();
      this.dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558531, container, false);
      ViewModelProviderFactory factory = new ViewModelProviderFactory(this);
      this.viewModel = (FeedbackViewModel)factory.create(FeedbackViewModel.class);
      this.viewPager = (ViewPager)view.findViewById(2131361975);
      this.headerText = (TextView)view.findViewById(2131361973);
      this.bodyText = (TextView)view.findViewById(2131361972);
      this.footerText = (TextView)view.findViewById(2131361974);
      this.recyclerView = (RecyclerView)view.findViewById(2131361968);
      this.dotsContainer = (LinearLayout)view.findViewById(2131361971);
      // The listener gets this fragment so page events can reach it.
      this.viewPager.b(new PageChangeListener(2, this));
      AppContextHolder.init(this.m());
      // The request is made only when a network is available; otherwise a toast is shown and the
      // view is returned with no data loaded.
      if (AppContextHolder.connectivity.isNetworkAvailable()) {
         LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
         Context context = this.m();
         String savedValue = PreferenceManager.getDefaultSharedPreferences(context).getString("", "");
         LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
         context = this.m();
         // The stored Authorization value is read with a fallback, so a missing entry never yields
         // null here.
         String authorization = PreferenceManager.getDefaultSharedPreferences(context).getString("Authorization", "");
         ProgressDialog dialog = new ProgressDialog(this.m());
         dialog.setMessage("Please wait........");
         // The dialog cannot be dismissed by the user while the request is pending; it is handed
         // to the ResponseHandler below.
         dialog.setCancelable(false);
         dialog.show();
         FeedbackViewModel model = this.viewModel;
         // These getClass calls only force a NullPointerException early if the model or its
         // repository is missing.
         model.getClass();
         ApiServiceHolderE repository = model.feedbackRepository;
         repository.getClass();
         Log.d("", "Request Body:: " + new Gson().toJson("" + savedValue));
         A_2 liveData = new A_2();
         // The callback is given the live-data object so the API response reaches whatever
         // observes it below.
         ApiResponseCallback responseCallback = new ApiResponseCallback(liveData, 0);
         repository.apiService.getExploreNews(savedValue, authorization).enqueue(responseCallback);
         // The observer is registered after the request is enqueued; it receives the dialog so the
         // response handling can act on it.
         liveData.d(this.m(), new ResponseHandler(this, 25, dialog));
      } else {
         Toast.makeText(this.m(), "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
      }

      return view;
   }

   @Override
   public final void E() {
      // A local copy is checked so that cancel is not called when no slide timer was ever created.
      Timer timer = this.slideTimer;
      if (timer != null) {
         timer.cancel();
      }

      super.P = true;
   }

   @Override
   public final void onPageChanged(int position) {
      // Page changes need no handling here
   }
}
