/*
 * Supplies a RetrofitApi by taking a Retrofit from retrofitProvider and passing it to
 * NetworkModule.createApiService. Each get() goes through the static methods, so the logic can be
 * reused without an instance. A null result throws NullPointerException through
 * Preconditions.checkNotNull.
 */
package app.di.module;

import app.remote.api.RetrofitApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiServiceFactory implements Provider<RetrofitApi> {
  public final NetworkModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ProvideApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApi get() {
    // Asks retrofitProvider for a Retrofit on every call; this factory keeps no instance, so how
    // often one is reused depends on the provider.
    return provideApiService(module, retrofitProvider);
  }

  public static ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static RetrofitApi proxyProvideApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if createApiService returns null.
    return Preconditions.checkNotNull(instance.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitApi provideApiService(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiService(instance, retrofitProvider.get());
  }
}
