/*
 * Creates its own ApiServiceFactory on construction and exposes it as repository. It defines no
 * request methods of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ApiServiceFactory;

public class HomeViewModel extends AndroidViewModel {
    public final ApiServiceFactory repository;

    public HomeViewModel(Application application) {
        super(application);
        repository = new ApiServiceFactory();
    }
}
