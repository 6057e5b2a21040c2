package app.di.module;

import com.client.app.remote.TokenInterceptor;
import app.remote.api.RetrofitApi;
import com.client.app.converter.JsonConverterFactory;
import app.util.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.a0;
import k.c0;
import k.c_2;
import k.d_2;
import k.e0;
import k.x;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {

    /**
     * RxJava2CallAdapterFactory lets RetrofitApi methods return RxJava 2 types. baseUrl must be a
     * valid absolute URL, or Retrofit rejects it.
     */
    public final Retrofit createRetrofit(Retrofit.Builder builder, a0 oKHttpClient, String baseUrl) {
        return builder
                .baseUrl(baseUrl)
                .client(oKHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    public Retrofit provideRetrofit(Retrofit.Builder builder, a0 okHttpClient) {
        return createRetrofit(builder, okHttpClient, "https://api.example");
    }

    public a0.a createOkHttpBuilder() {
        return new a0.a();
    }

    public a0 createOkHttpClient(a0.a builder) {
        File cacheFile = new File(AppUtils.netCacheDir);
        // 50 MiB: 1024 * 1024 * 50 = 52,428,800 bytes.
        int maxCache = 1024 * 1024 * 50;
        c_2 cache = new c_2(cacheFile, maxCache);
        x cacheInterceptor = chain -> {
            c0 request = chain.request();
            // Network state is checked before the call and again after it. The two results can
            // differ if connectivity changes in between.
            if (!AppUtils.isNetworkAvailable()) {
                request = request.i()
                        .c(d_2.b)
                        .b();
            }
            e0 response = chain.a(request);
            if (AppUtils.isNetworkAvailable()) {
                int maxAge = 0;
                response.n0().j("Cache-Control", "public, only-if-cached, max-stale=" + maxAge)
                        .r("Pragma")
                        .c();
            } else {
                // 28 days in seconds: 60 * 60 * 24 * 28 = 2,419,200.
                int maxStale = 60 * 60 * 24 * 28;
                response.n0()
                        .j("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .r("Pragma")
                        .c();
            }
            return response;
        };
        builder.b(cacheInterceptor);
        builder.a(cacheInterceptor);
        builder.d(cache);
        builder.a(new TokenInterceptor());
        // Timeout values are in seconds: 10 for e, and 20 each for L and O.
        builder.e(10, TimeUnit.SECONDS);
        builder.L(20, TimeUnit.SECONDS);
        builder.O(20, TimeUnit.SECONDS);
        builder.M(true);
        // Every call builds a new client and a new c_2 over the same AppUtils.netCacheDir.
        return builder.c();
    }

    public Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public RetrofitApi createApiService(Retrofit retrofit) {
        return retrofit.create(RetrofitApi.class);
    }
}
