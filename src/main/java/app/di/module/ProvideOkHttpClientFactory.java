package app.di.module;

import h.a.a;

import k.a0;

/**
 * Each get() takes a builder from builderProvider and runs NetworkModule.createOkHttpClient on it,
 * so repeated calls build separate clients.
 */
public final class ProvideOkHttpClientFactory implements a<a0> {
  public final NetworkModule module;
  public final a<a0.a> builderProvider;

  public ProvideOkHttpClientFactory(NetworkModule module, a<a0.a> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public a0 get() {
    return provideOkHttpClient(module, builderProvider);
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module,
      a<a0.a> builderProvider) {
    return new ProvideOkHttpClientFactory(module, builderProvider);
  }

  public static a0 proxyProvideOkHttpClient(NetworkModule instance, a0.a builder) {
    return f.b.d_2.b(instance.createOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a0 provideOkHttpClient(NetworkModule instance, a<a0.a> builderProvider) {
    return proxyProvideOkHttpClient(instance, builderProvider.get());
  }
}
