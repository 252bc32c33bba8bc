/*
 * Builds a new RecyclerClickListener on each get(), fetching every dependency from its provider at
 * that moment. Seven providers are stored at construction. Their results are cast and passed in a
 * fixed order together with two new MultiCallbackHolder instances, each built with 21. The
 * argument order here must match RecyclerClickListener's constructor.
 */
package app.solar.viewmodel;

import app.experiment.ObservableSubscriber;

import app.work.MultiCallbackHolder;

import app.data.ConnectivityHelper;
import app.data.ErrorHandler;
import app.data.NetworkClient;
import app.data.SharedPreferencesStore;

import android.app.Application;

import java.util.Map;

public final class SolarViewModelProvider implements app.inject.InstanceProvider {

    public final app.inject.InstanceProvider serviceProvider;
    public final app.inject.singleton.SingletonProvider mapProvider;
    public final app.inject.InstanceProvider repositoryProvider;
    public final app.inject.singleton.SingletonProvider storeProvider;
    public final app.inject.singleton.SingletonProvider applicationProvider;
    public final app.inject.singleton.SingletonProvider connectivityProvider;
    public final app.inject.InstanceProvider errorHandlerProvider;

    public SolarViewModelProvider(app.inject.InstanceProvider serviceProvider, app.inject.singleton.SingletonProvider mapProvider, app.inject.InstanceProvider repositoryProvider, app.inject.singleton.SingletonProvider storeProvider, app.inject.singleton.SingletonProvider applicationProvider, app.inject.singleton.SingletonProvider connectivityProvider, app.inject.InstanceProvider errorHandlerProvider) {
        this.serviceProvider = serviceProvider;
        this.mapProvider = mapProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
        this.connectivityProvider = connectivityProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Each call yields a fresh instance with its own two MultiCallbackHolder objects, which are
     * not shared across calls. If a provider returns an object of a different type than its cast,
     * a ClassCastException is thrown here.
     */
    @Override
    public Object get() {
        return new RecyclerClickListener((ObservableSubscriber) serviceProvider.get(), (Map) mapProvider.get(), (NetworkClient) repositoryProvider.get(), new MultiCallbackHolder(21), new MultiCallbackHolder(21), (SharedPreferencesStore) storeProvider.get(), (Application) applicationProvider.get(), (ConnectivityHelper) connectivityProvider.get(), (ErrorHandler) errorHandlerProvider.get());
    }
}
