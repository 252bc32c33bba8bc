/*
 * Builds four `ApiService` proxies in the constructor, one from each Retrofit instance in
 * `RetrofitProvider`, and exposes them as final fields. The fourth Retrofit sits in a static field
 * shared by every factory. Only a construction that finds it null builds it, and later factories
 * reuse that instance.
 */
package app.network;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import app.network2.ApiService;
import app.network2.RetrofitProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory extends ApiRepository {
    public static final int codeOne = 0;

    /**
     * ApiService Objects
     */
    public final ApiService plantService;
    public final ApiService batteryService;
    public final ApiService userService;
    public final ApiService retrofitService;

    /**
     * Creates an ApiService for each Retrofit instance
     */
    public ApiServiceFactory() {

        plantService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        batteryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        userService = RetrofitProvider.getTertiaryRetrofit().create(ApiService.class);
        // `apiService` is inherited from `ApiRepository`. Here it is pointed at the same proxy as
        // `plantService`, so both fields use the primary Retrofit.
        apiService = plantService;

        // The fourth Retrofit instance is built lazily on first use
        if (RetrofitProvider.quaternaryRetrofit == null) {
            // Reading `ts_url` needs `LuminousConnectApplication.appContext` to be set already. If
            // it is null, this line throws `NullPointerException` and the constructor fails.
            RetrofitProvider.quaternaryRetrofit = new Retrofit.Builder()
                    .baseUrl(LuminousConnectApplication.appContext.getString(R.string.ts_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        retrofitService = RetrofitProvider.quaternaryRetrofit.create(ApiService.class);


    }
}
