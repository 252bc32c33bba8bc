// Stand-in for FirebaseInAppMessagingDisplay as its Dagger provider builds it (Firebase In-App Messaging display; not served here): the display with its window store, animator and
// helpers; it attaches itself to the headless runtime to receive triggered messages.
package app.solar.viewmodel;

import android.app.Application;

import java.util.Map;

import app.data.ConnectivityHelper;
import app.data.ErrorHandler;
import app.data.NetworkClient;
import app.data.SharedPreferencesStore;
import app.experiment.ObservableSubscriber;
import app.work.MultiCallbackHolder;

public class RecyclerClickListener extends SolarViewModel {
    public final ObservableSubscriber headless;
    public final Map layoutConfigs;
    public final NetworkClient imageLoader;
    public final MultiCallbackHolder impressionTimer;
    public final MultiCallbackHolder dismissTimer;
    public final SharedPreferencesStore windowStore;
    public final Application application;
    public final ConnectivityHelper bindingFactory;
    public final inappdisplay.ErrorHandler errorHandler;

    public RecyclerClickListener(ObservableSubscriber headless, Map layoutConfigs, NetworkClient imageLoader, MultiCallbackHolder impressionTimer, MultiCallbackHolder dismissTimer, SharedPreferencesStore windowStore, Application application, ConnectivityHelper bindingFactory, ErrorHandler errorHandler) {
        this.headless = headless;
        this.layoutConfigs = layoutConfigs;
        this.imageLoader = imageLoader;
        this.impressionTimer = impressionTimer;
        this.dismissTimer = dismissTimer;
        this.windowStore = windowStore;
        this.application = application;
        this.bindingFactory = bindingFactory;
        this.errorHandler = errorHandler;
        headless.callback = this;
    }
}
