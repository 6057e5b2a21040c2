/*
 * Supplies the app-level objects: the MyApplication passed in at construction, an ApiService and a
 * ForwardingApiService wrapped around it. ProvideApplicationFactory, ProvideStoreFactory and
 * ProvideRepositoryFactory call these methods.
 */
package app.di.module;

import com.lorvitix.classoverparent.app.MyApplication;

import com.client.app.remote.ApiService;
import com.client.app.remote.ApiServiceImpl;
import app.remote.forwarding.ForwardingApiService;

public class AppModule {

    public final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    public MyApplication getApplication() {
        return application;
    }

    /**
     * Builds a new ForwardingApiService on each call, wrapping whatever ApiService it is given;
     * the ApiService comes from ProvideStoreFactory's provideStore.
     */
    public ForwardingApiService provideRepository(ApiService apiService) {
        return new ForwardingApiService(apiService);
    }

    /**
     * Returns the ApiServiceImpl unchanged and only narrows its type to the ApiService interface.
     */
    public ApiService provideStore(ApiServiceImpl impl) {
        return impl;
    }

}
