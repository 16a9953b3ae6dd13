/*
 * Lazily creates one Retrofit-built RescueService and hands the same instance to every caller.
 */
package app.rescue.api;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RescueService. The base URL is the string resource api_base_url, read through
 * the application, so RescueApp must have started before the first call.
 */
public class ApiClient {

    private static RescueService service;

    /**
     * synchronized so that two threads calling first at once cannot build two services.
     */
    public static synchronized RescueService getService() {
        if (service == null) {
            // The Gson converter turns response bodies into the model classes, and the RxJava3
            // adapter lets service methods return Flowable. Retrofit rejects a base URL that does
            // not end with a slash.
            service = new Retrofit.Builder()
                    .baseUrl(RescueApp.getInstance().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(RescueService.class);
        }
        return service;
    }
}
