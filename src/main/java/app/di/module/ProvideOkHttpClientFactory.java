/*
 * Produces an OkHttpClient by taking a builder from builderProvider and passing it to
 * NetworkModule.createOkHttpClient, which adds the cache, the interceptors and the timeouts before
 * build(). Each get() repeats both steps, so each call yields a separate client with its own Cache
 * object.
 */
package app.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<OkHttpClient.Builder> builderProvider;

  public ProvideOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider);
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ProvideOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.createOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Provider<OkHttpClient.Builder> builderProvider) {
    // createOkHttpClient adds interceptors to the builder it receives, so if the provider handed
    // back the same builder twice, the interceptors would pile up on it again.
    return proxyProvideOkHttpClient(instance, builderProvider.get());
  }
}
