/*
 * Drives Wi-Fi setup of an edge device through a WifiDongleManager, which must be assigned to
 * wifiHelper before any method runs. The two scan methods each register a different receiver from
 * that manager for scan-result broadcasts and start a scan one second later. sendWifiCredentials
 * builds a router-configuration JSON message and sends it on a worker thread. It then zeroes the
 * manager's scan count and posts a follow-up task three seconds later.
 */
package app.viewmodel;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.dispatch.RunnableTask;
import app.network.ApiServiceFactory;
import app.slider.ScanStarter;
import app.slider.WifiDongleManager;
import app.slider.WifiScanReceiver;
import app.slider.WifiWorkerThread;

public class WifiViewModel extends AndroidViewModel {

    /**
     * This is not set in the constructor, and every method dereferences it without a check, so
     * calling one first throws a NullPointerException.
     */
    public WifiDongleManager wifiHelper;

    public final MutableLiveData connectionResponse = new MutableLiveData<>();
    public final MutableLiveData initResponse = new MutableLiveData<>();
    public final MutableLiveData scanResult = new MutableLiveData<>();
    public final MutableLiveData socketResult = new MutableLiveData<>();
    /**
     * This is an alias of scanResult, not a separate LiveData, so a value set on one is seen by
     * observers of the other.
     */
    public final MutableLiveData scanResults = scanResult;
    public final MutableLiveData routerResult = new MutableLiveData<>();
    public final MutableLiveData wifiStatus = new MutableLiveData<>();

    public final ApiServiceFactory repository = new ApiServiceFactory();

    public final MutableLiveData connectState;
    public final MutableLiveData scanState;
    public final MutableLiveData routerState;
    public final MutableLiveData socketState;

    public WifiViewModel(Application application) {
        super(application);
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        connectState = new MutableLiveData<>();
        scanState = new MutableLiveData<>();
        new ArrayList<>();
        new ArrayList<>();
        routerState = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        socketState = new MutableLiveData<>();
    }

    // Registers the scan receiver and starts a scan one second later
    public final void startScanOne() {
        // The receiver is registered before the delayed ScanStarter runs, so it is already
        // listening when that scan starts. The no-argument Handler needs the calling thread to
        // have a Looper, such as the main thread.
        WifiDongleManager dongle = this.wifiHelper;
        WifiScanReceiver receiver = dongle.resultsReceiver;
        IntentFilter filter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
        dongle.context.registerReceiver(receiver, filter);
        new Handler().postDelayed(new ScanStarter(dongle, 0), 1000L);
    }

    /**
     * Same steps as startScanOne, but it registers locationReceiver and passes 1 instead of 0 to
     * ScanStarter.
     */
    public final void startScanTwo() {
        WifiDongleManager dongle = this.wifiHelper;
        WifiScanReceiver receiver = dongle.locationReceiver;
        IntentFilter filter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
        dongle.context.registerReceiver(receiver, filter);
        new Handler().postDelayed(new ScanStarter(dongle, 1), 1000L);
    }

    /**
     * For ssid "Home" and passwd "pw1" the string sent is
     * {"type":"routerconfig","message":{"ssid":"Home","passwd":"pw1"}}. Gson keeps the properties
     * in the order they were added.
     */
    public final void sendWifiCredentials(String ssid, String passwd) {
        JsonObject message = new JsonObject();
        message.addProperty("ssid", ssid);
        message.addProperty("passwd", passwd);
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "routerconfig");
        payload.add("message", message);
        String dataTOSent = payload.toString();
        WifiDongleManager dongle = this.wifiHelper;
        // Only the SSID is logged, never the password.
        Log.d("t", "Sending wifi details to edge device :- " + ssid);
        new WifiWorkerThread(dongle, dataTOSent).start();
        Log.d("t", " Started checking for socket availability");
        // scanCount is zeroed on the shared manager before the delayed RunnableTask is posted with
        // that manager.
        dongle.scanCount = 0;
        Handler handler = new Handler();
        // The handler is passed into the task and also used to post it 3000 ms later on the
        // calling thread's Looper.
        handler.postDelayed(new RunnableTask(23, dongle, handler, false), 3000L);
    }
}
