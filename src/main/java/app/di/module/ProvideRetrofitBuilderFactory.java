/*
 * Supplies a Retrofit.Builder from NetworkModule.createRetrofitBuilder; each get() returns a new
 * empty builder that ProvideRetrofitFactory then fills in.
 */
package app.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  public final NetworkModule module;

  public ProvideRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static ProvideRetrofitBuilderFactory create(NetworkModule module) {
    return new ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance) {
    // createRetrofit changes the builder it is given, so a new one per Retrofit keeps one
    // configuration from leaking into the next.
    return Preconditions.checkNotNull(instance.createRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    return proxyProvideRetrofitBuilder(instance);
  }
}
