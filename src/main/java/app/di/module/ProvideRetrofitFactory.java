/*
 * Last step before the API: it joins a Retrofit.Builder and an OkHttpClient into a Retrofit with
 * NetworkModule.provideRetrofit, which ProvideApiServiceFactory then consumes. Since neither this
 * class nor the module keeps results, each get() can build a new client, cache and Retrofit.
 */
package app.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Combines a Retrofit.Builder and an OkHttpClient from their providers. Both are fetched on every get(),
 * then NetworkModule.provideRetrofit fixes the base URL.
 */
public final class ProvideRetrofitFactory implements Provider<Retrofit> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> builderProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider, okHttpClientProvider);
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideRetrofitFactory(module, builderProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient oKHttpClient) {
    // provideRetrofit reads the system property on each call, so a change to api.base.url affects
    // Retrofit objects built after it.
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, oKHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> oKHttpClientProvider) {
    // Java evaluates arguments left to right, so the builder is fetched before the OkHttpClient;
    // with the shown providers, the client build also creates its Cache at this point.
    return proxyProvideRetrofit(instance, builderProvider.get(), oKHttpClientProvider.get());
  }
}
