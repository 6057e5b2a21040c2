package app.di.module;

import app.remote.api.RetrofitApi;

import h.a.a;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from retrofitProvider and asks it to create the RetrofitApi
 * implementation.
 */
public final class ProvideApiServiceFactory implements a<RetrofitApi> {
  public final NetworkModule module;
  public final a<Retrofit> retrofitProvider;

  public ProvideApiServiceFactory(NetworkModule module, a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApi get() {
    return provideApiService(module, retrofitProvider);
  }

  public static ProvideApiServiceFactory create(NetworkModule module,
      a<Retrofit> retrofitProvider) {
    return new ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static RetrofitApi proxyProvideApiService(NetworkModule instance, Retrofit retrofit) {
    return f.b.d_2.b(instance.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitApi provideApiService(NetworkModule instance,
      a<Retrofit> retrofitProvider) {
    // The provider is queried only when a RetrofitApi is requested.
    return proxyProvideApiService(instance, retrofitProvider.get());
  }
}
