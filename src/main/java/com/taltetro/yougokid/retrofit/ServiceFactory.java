/*
 * Builds a client for any Retrofit-annotated interface, bound to the ServiceRequest endpoint with
 * BASIC logging; each call creates a fresh adapter and nothing is cached between calls.
 */
package com.taltetro.yougokid.retrofit;

import retrofit.RestAdapter;

/**
 * A class which creates a Retrofit instance for the specified URL
 *
 */
public class ServiceFactory {

    public static <T> T createRetrofitService(final Class<T> clazz) {
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(ServiceRequest.SERVICE_ENDPOINT)
                .build();
        final T service = restAdapter.create(clazz);
        return service;
    }



}
