package app.slider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Holds the application context and answers whether the device is online. Screens store the
 * context (under context or appContext, or through init/setContext) and then ask the one instance,
 * which they reach by several field names.
 */
public class AppContextHolder {
    public static Context context;
    public static Context appContext;

    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static final AppContextHolder instance = INSTANCE;
    public static final AppContextHolder networkUtils = INSTANCE;
    public static final AppContextHolder connectivity = INSTANCE;
    public static final AppContextHolder monitor = INSTANCE;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        appContext = context;
    }

    public static void setContext(Context ctx) {
        init(ctx);
    }

    /** True when there is a connected active network. */
    public final boolean isConnected() {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final boolean isNetworkAvailable() {
        return isConnected();
    }

    public final boolean isOnline() {
        return isConnected();
    }

    public final boolean hasInternet() {
        return isConnected();
    }
}
