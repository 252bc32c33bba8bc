/*
 * Shows a weekly weather forecast and today's sunrise and sunset for the coordinates passed in the
 * intent. The forecast comes from the view model as LiveData watched by a ResponseHandler. The
 * sunrise request runs on a Volley RequestQueue assembled field by field, whose dispatcher threads
 * are started here and stopped in onDestroy. fetchTime also sets a circular dial from the current
 * hour and writes the current date and time.
 */
package com.mitalio.connect.activity.Overview;

import app.base.ClickHandler;

import stack.NetworkStack;

import app.ui.ResponseHandler;

import overview.SunriseRequest;

import app.work.PlantServiceHolder;

import app.viewmodel.WeatherViewModel;

import providers.ViewModelProviderFactory;

import work.RequestHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import base.BaseActivity;

import cache.CacheLimit;

import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.mitalio.connect.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class WeatherForcastWeek extends BaseActivity {

    public TextView tex;
    public ImageView backflow;
    public RecyclerView recycwather;

    public WeatherViewModel viewModel;

    /**
     * Replaced in onCreate by the "Lat" and "Long" extras; getStringExtra returns null for an
     * absent extra, and string concatenation in fetchTime then writes the text "null" into the
     * URL.
     */
    public String LAT = "";
    public String LNG = "";

    public CircularProgressIndicator progressBar;
    public TextView sunsettextview, sunrisetextview, dt;
    public static final int DEFAULT_CIRCLE_PROGRESS_VALUE = 0;

    /**
     * Kept so onDestroy can stop the threads that fetchTime starts; it is null before fetchTime
     * and after onDestroy.
     */
    private RequestQueue sunriseQueue;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_forecast_weekly);
        viewModel = new ViewModelProviderFactory(this).get(WeatherViewModel.class);
        LAT = getIntent().getStringExtra("Lat");
        LNG = getIntent().getStringExtra("Long");

        tex = findViewById(R.id.tv_title);
        backflow =  findViewById(R.id.iv_back);
        tex.setText("Weather Forecast ");

        recycwather =findViewById(R.id.rv_weather_list);

        // A ClickHandler with mode 19 handles the back arrow.
        backflow.setOnClickListener(new ClickHandler(19, this));

        // Both requests start together, each with its own progress dialog, so two dialogs can be
        // showing at once.
        fetchData();
        fetchTime();

    }

    @Override
    protected void onDestroy() {
        // Calls b() on the CacheDispatcher, then sets q and interrupts each NetworkDispatcher
        // thread before the activity goes; clearing the field afterwards makes a second call do
        // nothing.
        if (sunriseQueue != null) {
            CacheDispatcher cacheDispatcher = (CacheDispatcher) sunriseQueue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            for (NetworkDispatcher nd : (NetworkDispatcher[]) sunriseQueue.h) {
                if (nd != null) {
                    nd.q = true;
                    nd.interrupt();
                }
            }
            sunriseQueue = null;
        }
        super.onDestroy();
    }
    /**
     * This dialog keeps the default cancelable setting, and a ResponseHandler with mode 9 holds it
     * while observing the forecast LiveData.
     */
    private void fetchData() {

        ProgressDialog progressBar;
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Please wait........");
        progressBar.show();
        LiveData apiResponse = viewModel.fetchWeather(LAT, LNG);
        ResponseHandler observer = new ResponseHandler(this, 9,progressBar);
        apiResponse.observe(WeatherForcastWeek.this, observer);
    }

    /**
     * Requests today's sunrise and sunset for LAT and LNG through a hand-built RequestQueue, then
     * sets up the day dial and the date text from the device clock.
     */
    private void fetchTime() {
        String lat = LAT;
        String lng = LNG;
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The query is appended to the sunrise_url string resource, with date=today and
        // formatted=1 fixed.
        String url = getString(R.string.sunrise_url) + "json?lat=" + lat + "&lng=" + lng + "&date=today&formatted=1";
        Log.d("API_URL:- ",url);

        // Both helpers get mode 4 and share the same progress dialog.
        SunriseRequest sunriseRequest = new SunriseRequest(
                url,
                null,
                new RequestHelper(4, this, progressDialog,false),
                new PlantServiceHolder(4, this, progressDialog,false)
        );

        // Build and start a request queue by hand
        Context applicationContext = getApplicationContext();
                // The queue's parts are a RequestHelper over CacheLimit(11), a DiskBasedCache
                // whose directory comes from NetworkStack, and an ExecutorDelivery posting to the
                // main looper, so responses are delivered on the UI thread.
                RequestHelper network = new RequestHelper(new CacheLimit(11));
                NetworkStack cacheDirSupplier = new NetworkStack(14, applicationContext.getApplicationContext());
                DiskBasedCache diskCache = new DiskBasedCache(cacheDirSupplier);
                ExecutorDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
                RequestQueue requestQueue = new RequestQueue();
                requestQueue.a = new AtomicInteger();
                requestQueue.b = new HashSet<>();
                requestQueue.c = new PriorityBlockingQueue<>();
                requestQueue.d = new PriorityBlockingQueue<>();
                requestQueue.j = new ArrayList<>();
                requestQueue.k = new ArrayList<>();
                requestQueue.e = diskCache;
                requestQueue.f = network;
                // Four empty slots, and a NetworkDispatcher is made for each of them below.
                requestQueue.h = new NetworkDispatcher[4];
                requestQueue.g = delivery;
        // Mirrors the stop step in onDestroy; on this new queue, i and every slot of h are still
        // null, so nothing is stopped.
        CacheDispatcher dispatcher=(CacheDispatcher)requestQueue.i;
        if (dispatcher != null) {
            dispatcher.b();
        }

        NetworkDispatcher[] dispatchers = (NetworkDispatcher[])requestQueue.h;
        int count = dispatchers.length;

        int index;
        NetworkDispatcher networkDispatcher;
            for(index = 0; index < count; ++index) {
                networkDispatcher = dispatchers[index];
                if (networkDispatcher != null) {
                    networkDispatcher.q = true;
                    Thread thread = networkDispatcher;
                    thread.interrupt();
                }
            }
        // The CacheDispatcher receives both priority queues, the disk cache and the delivery, and
        // is stored in i before it starts.
        dispatcher = new CacheDispatcher((PriorityBlockingQueue)requestQueue.c, (PriorityBlockingQueue)requestQueue.d, (DiskBasedCache)requestQueue.e, (ExecutorDelivery)requestQueue.g);
        requestQueue.i = dispatcher;
                dispatcher.start();
                dispatchers = (NetworkDispatcher[])requestQueue.h;
                count = dispatchers.length;

        for(index = 0; index < count; ++index) {
            int i =index;
            // Each of the four threads takes from d and is given f, e and g.
            networkDispatcher = new NetworkDispatcher((PriorityBlockingQueue)requestQueue.d, (RequestHelper )requestQueue.f, (DiskBasedCache)requestQueue.e, (ExecutorDelivery)requestQueue.g);
            ((NetworkDispatcher[])requestQueue.h)[i] = networkDispatcher;
            networkDispatcher.start();
        }
        // The request keeps a reference to its queue, and the field keeps one for onDestroy.
        sunriseRequest.s = requestQueue;
        sunriseQueue = requestQueue;
        // Set b is changed under its own lock because the dispatcher threads are already running.
        synchronized((HashSet)requestQueue.b) {
            ((HashSet)requestQueue.b).add(sunriseRequest);
        }
        // r takes the next value of the queue's counter, which is 1 for this first request.
        sunriseRequest.r = ((AtomicInteger)requestQueue.a).incrementAndGet();
        sunriseRequest.a("add-to-queue");

        requestQueue.a();
        // When t is false the request goes straight to d, the queue every NetworkDispatcher takes
        // from; otherwise it goes to c, which only the CacheDispatcher receives.
        if (!sunriseRequest.t) {
            ((PriorityBlockingQueue)requestQueue.d).add(sunriseRequest);
        } else {
                ((PriorityBlockingQueue)requestQueue.c).add(sunriseRequest);
            }

        progressBar = findViewById(R.id.circularProgressIndicator);
        // The dial's range is 0 to 23, and the -90 rotation turns it a quarter turn
        // counter-clockwise.
        progressBar.setMaxProgress(23);
        sunrisetextview = findViewById(R.id.sunriseTextView);
        sunsettextview = findViewById(R.id.sunsetTextView);
        progressBar.setProgressStrokeCap(0);
        progressBar.setProgressStrokeWidthDp(8);
        progressBar.setDotWidthDp(20);
        progressBar.setTextSizeSp(1);
        progressBar.setRotation(-90);
        progressBar.setTextColor(getResources().getColor(R.color.text_primary));
        progressBar.setProgressBackgroundStrokeWidthDp(8);
        progressBar.setProgressBackgroundColor(getResources().getColor(R.color.text_primary));
        progressBar.setTextColor(getResources().getColor(R.color.green3));

        dt = findViewById(R.id.dt);

        // hh is 12-hour, matching the a marker, so an afternoon time reads like "02:05 PM".
        String dateTime = new SimpleDateFormat("EEE, dd MMM yyyy, hh:mm a").format(Calendar.getInstance().getTime());
        dt.setText(dateTime);

        // HH gives the 24-hour hour, 00 to 23, which is parsed as an int.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String currentDateTime = sdf.format(Calendar.getInstance().getTime());
        int hour = Integer.parseInt(currentDateTime);

        // Hours 6 to 17 count from 6 in green1, so 14 gives progress 8; other hours use the raw
        // hour in blue1, so 21 gives 21 and 3 gives 3, all within the maximum of 23.
        if(hour >= 6 && hour <= 17){
            int time = hour - 6;
            progressBar.setCurrentProgress(time);
            progressBar.setDotColor(getResources().getColor(R.color.green1));
            progressBar.setProgressColor(getResources().getColor(R.color.green1));
        }else{
            int time = hour;
            progressBar.setCurrentProgress(time);
            progressBar.setDotColor(getResources().getColor(R.color.blue1));
            progressBar.setProgressColor(getResources().getColor(R.color.blue1));
        }

    }
}
