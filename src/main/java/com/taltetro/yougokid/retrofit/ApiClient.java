/*
 * Keeps one Retrofit instance in static fields, together with the url it was built for. Every call
 * checks the current base url against that stored url, so changing the property between runs takes
 * effect at the next request.
 */
package com.taltetro.yougokid.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit 2 client for ServiceRequest. The base url is SERVICE_ENDPOINT unless the
 * system property "api.base.url" names another one (a local server for runs and tests).
 */
public class ApiClient {

    private static Retrofit retrofit = null;
    private static String retrofitBaseUrl = null;

    /**
     * @return one shared client, built again when the base url has changed since it was built
     */
    public static Retrofit getClient() {
        String baseUrl = System.getProperty("api.base.url", ServiceRequest.SERVICE_ENDPOINT);
        // For example, the first call with no property builds for SERVICE_ENDPOINT, and the same
        // url afterwards reuses that client. Once api.base.url is set to another url, the next
        // call builds a new client.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
