/*
 * Wraps NetworkModule.createOkHttpBuilder as a Provider; ProvideOkHttpClientFactory draws from it
 * to get the builder that createOkHttpClient configures.
 */
package app.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() returns a brand-new OkHttpClient.Builder from createOkHttpBuilder, so builders are never shared
 * between clients.
 */
public final class ProvideOkHttpBuilderFactory implements Provider<OkHttpClient.Builder> {
  public final NetworkModule module;

  public ProvideOkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static ProvideOkHttpBuilderFactory create(NetworkModule module) {
    return new ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(NetworkModule instance) {
    // checkNotNull throws NullPointerException if createOkHttpBuilder returns null, which the
    // shown `new OkHttpClient.Builder()` never does.
    return Preconditions.checkNotNull(instance.createOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    return proxyProvideOkHttpBuilder(instance);
  }
}
