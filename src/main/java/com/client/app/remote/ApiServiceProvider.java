/*
 * A javax.inject Provider that builds ApiServiceImpl from a Provider of RetrofitApi; create only
 * wraps the upstream provider, and get delegates to the static provideInstance.
 */
package com.client.app.remote;

import app.remote.api.RetrofitApi;

import javax.inject.Provider;

public final class ApiServiceProvider implements Provider {
    public final Provider<RetrofitApi> serviceProvider;

    public ApiServiceProvider(Provider<RetrofitApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ApiServiceProvider create(Provider<RetrofitApi> serviceProvider) {
        return new ApiServiceProvider(serviceProvider);
    }

    /**
     * Calls serviceProvider.get() and constructs a new ApiServiceImpl on each call, so no instance
     * is cached here.
     */
    public static ApiServiceImpl provideInstance(Provider<RetrofitApi> serviceProvider) {
        return new ApiServiceImpl(serviceProvider.get());
    }

    @Override
    public ApiServiceImpl get() {
        return provideInstance(serviceProvider);
    }
}
