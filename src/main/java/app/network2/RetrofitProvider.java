/*
 * Builds and caches Retrofit instances for three base URLs read from string resources through the
 * application context, each with a Gson converter. The first two use a lenient Gson and a client
 * from HttpClientFactory, while the third uses Retrofit's defaults. Each getter builds its
 * instance on the first call and returns the same instance afterwards, stored in a public static
 * field.
 */
package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {

    public static Retrofit primaryRetrofit;
    public static Retrofit secondaryRetrofit;
    public static Retrofit tertiaryRetrofit;
    public static Retrofit quaternaryRetrofit;
    public static Retrofit quinaryRetrofit;

    public static Retrofit getPrimaryRetrofit() {
        OkHttpClient client = HttpClientFactory.createClient();
        // Lenient Gson accepts some malformed JSON, such as unquoted names or single-quoted
        // strings, that strict parsing rejects.
        Gson gson = new GsonBuilder().setLenient().create();
        // Only the first call's client and Gson end up in the cached instance; afterwards this
        // check skips the builder, so a changed base_url is not picked up unless the field is
        // reset to null.
        if (primaryRetrofit == null) {
            primaryRetrofit = new Retrofit.Builder()
                    .baseUrl(LuminousConnectApplication.appContext.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return primaryRetrofit;
    }

    public static Retrofit getSecondaryRetrofit() {
        OkHttpClient client = HttpClientFactory.createClient();
        Gson gson = new GsonBuilder().setLenient().create();
        if (secondaryRetrofit == null) {
            secondaryRetrofit = new Retrofit.Builder()
                    .baseUrl(LuminousConnectApplication.appContext.getString(R.string.base_url2))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return secondaryRetrofit;
    }

    public static Retrofit getTertiaryRetrofit() {
        if (tertiaryRetrofit == null) {
            // No client is set, so Retrofit creates its own default OkHttpClient, and the Gson
            // used here is not lenient.
            tertiaryRetrofit = new Retrofit.Builder()
                    .baseUrl(LuminousConnectApplication.appContext.getString(R.string.base_url3))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return tertiaryRetrofit;
    }
}
