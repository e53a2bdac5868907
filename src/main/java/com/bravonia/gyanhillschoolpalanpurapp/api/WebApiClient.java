/*
 * Holds one process-wide pair of Retrofit WebApi clients built on the base URL from the base_url
 * string resource. Both clients are made in the private constructor, so getInstance must run
 * before either getter. The second client differs only by adding an Accept: application/json
 * header to each request.
 */
package com.bravonia.gyanhillschoolpalanpurapp.api;

import android.content.Context;

import com.bravonia.gyanhillschoolpalanpurapp.R;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Builds the Retrofit client of the school's web API on the base URL of the `base_url` setting.
 */
public class WebApiClient {

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static WebApiClient instance;

    private final WebApi webApi;
    private final WebApi webApiWithHeader;

    private WebApiClient(Context context) {
        String baseUrl = context.getString(R.string.base_url);
        webApi = new RestAdapter.Builder().setEndpoint(baseUrl).build().create(WebApi.class);
        // Same endpoint as webApi; the interceptor runs for every request this adapter sends.
        webApiWithHeader = new RestAdapter.Builder().setEndpoint(baseUrl)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader("Accept", "application/json");
                    }
                }).build().create(WebApi.class);
    }

    public static synchronized WebApiClient getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to an Activity.
            instance = new WebApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public WebApi getWebApi_gson() {
        return webApi;
    }

    public WebApi getWebApi_gson_With_Header() {
        return webApiWithHeader;
    }
}
