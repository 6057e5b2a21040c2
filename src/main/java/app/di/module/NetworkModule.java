/*
 * Builds the HTTP stack in four steps that the Provide*Factory classes chain:
 * createRetrofitBuilder and createOkHttpBuilder give empty builders, createOkHttpClient adds the
 * disk cache, the interceptors and the timeouts, provideRetrofit binds the client to a base URL,
 * and createApiService turns the Retrofit into a RetrofitApi. Nothing is cached between calls, so
 * each chain run builds new objects.
 */
package app.di.module;

import com.client.app.remote.TokenInterceptor;
import app.remote.api.RetrofitApi;
import com.client.app.converter.JsonConverterFactory;
import app.util.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {

    /**
     * Attaches the base URL and the client, then adds an RxJava2 call adapter and
     * JsonConverterFactory before build(); the builder passed in is changed in place.
     */
    public final Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient oKHttpClient, String baseUrl) {
        return builder
                .baseUrl(baseUrl)
                .client(oKHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    /**
     * The system property "api.base.url" points the app at another server, such as the backend
     * stand-in on this machine; without it the app uses the URL below.
     */
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, System.getProperty("api.base.url", "https://api.example"));
    }

    public OkHttpClient.Builder createOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    public OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        File cacheFile = new File(AppUtils.netCacheDir);
        // 1024 * 1024 * 50 = 52,428,800 bytes, the size limit of the on-disk cache.
        int maxCache = 1024 * 1024 * 50;
        Cache cache = new Cache(cacheFile, maxCache);
        // Rewrites the request on the way out and the Cache-Control header on the way back, so
        // cached answers can be served when AppUtils reports no network.
        Interceptor cacheInterceptor = chain -> {
            Request request = chain.request();
            // With no network, FORCE_CACHE makes OkHttp answer only from the cache; a request with
            // no cached response fails instead of reaching the network.
            if (!AppUtils.isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            // The network state is checked again after proceed, so it can differ from the check
            // made on the request.
            if (AppUtils.isNetworkAvailable()) {
                int maxAge = 0;
                response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, the max-stale value written when offline.
                int maxStale = 60 * 60 * 24 * 28;
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }
            return response;
        };
        // The same interceptor is registered twice: as a network interceptor it runs only on calls
        // that reach the network, below the cache; as an application interceptor it runs on every
        // call, above the cache.
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.addInterceptor(cacheInterceptor);
        builder.cache(cache);
        // Added after cacheInterceptor, so among the application interceptors TokenInterceptor
        // runs second, on the request that cacheInterceptor may already have rewritten.
        builder.addInterceptor(new TokenInterceptor());
        // Timeout values are in seconds: 10 to connect, and 20 each to read and write.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // Lets OkHttp retry quietly on connection failures, within the timeouts set above.
        builder.retryOnConnectionFailure(true);
        // Every call builds a new client and a new Cache over the same AppUtils.netCacheDir.
        return builder.build();
    }

    public Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Retrofit.create builds a runtime implementation of the RetrofitApi interface that uses this
     * Retrofit's client, adapter and converter.
     */
    public RetrofitApi createApiService(Retrofit retrofit) {
        return retrofit.create(RetrofitApi.class);
    }
}
