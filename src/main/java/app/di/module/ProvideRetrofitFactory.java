package app.di.module;

import h.a.a;

import k.a0;

import retrofit2.Retrofit;

/**
 * Combines a Retrofit.Builder and an a0 from their providers. Both are fetched on every get(),
 * then NetworkModule.provideRetrofit fixes the base URL.
 */
public final class ProvideRetrofitFactory implements a<Retrofit> {
  public final NetworkModule module;
  public final a<Retrofit.Builder> builderProvider;
  public final a<a0> okHttpClientProvider;

  public ProvideRetrofitFactory(NetworkModule module, a<Retrofit.Builder> builderProvider,
      a<a0> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider, okHttpClientProvider);
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      a<Retrofit.Builder> builderProvider, a<a0> okHttpClientProvider) {
    return new ProvideRetrofitFactory(module, builderProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Retrofit.Builder builder,
      a0 oKHttpClient) {
    return f.b.d_2.b(instance.provideRetrofit(builder, oKHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      a<Retrofit.Builder> builderProvider, a<a0> oKHttpClientProvider) {
    // The builder is fetched before the client, matching the provideRetrofit(builder, client)
    // argument order.
    return proxyProvideRetrofit(instance, builderProvider.get(), oKHttpClientProvider.get());
  }
}
