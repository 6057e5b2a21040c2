package app.di;

import android.app.Activity;

import com.client.app.remote.ApiService;
import com.client.app.remote.ApiServiceImpl;
import com.client.app.remote.ApiServiceProvider;
import com.lorvitix.classoverparent.app.MyApplication;

import java.util.Collections;
import java.util.Map;

import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.di.module.ProvideApiServiceFactory;
import app.di.module.ProvideOkHttpBuilderFactory;
import app.di.module.ProvideOkHttpClientFactory;
import app.di.module.ProvideRepositoryFactory;
import app.di.module.ProvideRetrofitBuilderFactory;
import app.di.module.ProvideRetrofitFactory;
import app.di.module.ProvideStoreFactory;
import app.remote.api.RetrofitApi;
import app.remote.forwarding.ForwardingApiService;
import app.util.ApplicationInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component, in the style of Dagger's generated code: it joins the module
 * factories into one graph that ends in the ForwardingApiService every presenter receives, and
 * gives the application its activity injector.
 */
public final class AppComponent2 implements AppComponent {
    public Provider<ForwardingApiService> provideRepositoryProvider;

    private AppComponent2(Builder builder) {
        Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider = ProvideOkHttpBuilderFactory.create(builder.networkModule);
        Provider<OkHttpClient> provideOkHttpClientProvider = ProvideOkHttpClientFactory.create(builder.networkModule, provideOkHttpBuilderProvider);
        Provider<Retrofit.Builder> provideRetrofitBuilderProvider = ProvideRetrofitBuilderFactory.create(builder.networkModule);
        Provider<Retrofit> provideRetrofitProvider = ProvideRetrofitFactory.create(builder.networkModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider);
        Provider<RetrofitApi> provideApiServiceProvider = ProvideApiServiceFactory.create(builder.networkModule, provideRetrofitProvider);
        @SuppressWarnings("unchecked")
        Provider<ApiServiceImpl> apiServiceImplProvider = ApiServiceProvider.create(provideApiServiceProvider);
        Provider<ApiService> provideStoreProvider = ProvideStoreFactory.create(builder.appModule, apiServiceImplProvider);
        this.provideRepositoryProvider = ProvideRepositoryFactory.create(builder.appModule, provideStoreProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * One injector factory per activity class.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        return Collections.emptyMap();
    }

    @Override
    public void inject(MyApplication application) {
        DispatchingAndroidInjector<Activity> activityInjector = DispatchingAndroidInjector_Factory.newInstance(
                activityInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        ApplicationInjector.setActivityInjector(application, activityInjector);
    }

    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * The network module.
         */
        public Builder codeSubcomponent(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public AppComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return new AppComponent2(this);
        }
    }
}
