/*
 * Supplies the ApiService binding: it takes an ApiServiceImpl from apiServiceImplProvider and
 * passes it through AppModule.provideStore. The result is the same object the provider returned,
 * typed as ApiService, and a null from the provider or module throws NullPointerException.
 */
package app.di.module;

import com.client.app.remote.ApiService;
import com.client.app.remote.ApiServiceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStoreFactory implements Provider<ApiService> {
  public final AppModule module;
  public final Provider<ApiServiceImpl> apiServiceImplProvider;

  public ProvideStoreFactory(AppModule module, Provider<ApiServiceImpl> apiServiceImplProvider) {
    this.module = module;
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public ApiService get() {
    return provideStore(module, apiServiceImplProvider);
  }

  public static ProvideStoreFactory create(AppModule module,
      Provider<ApiServiceImpl> apiServiceImplProvider) {
    return new ProvideStoreFactory(module, apiServiceImplProvider);
  }

  public static ApiService proxyProvideStore(AppModule instance, ApiServiceImpl impl) {
    // provideStore returns its argument as is, so a null from apiServiceImplProvider reaches this
    // check and throws here.
    return Preconditions.checkNotNull(instance.provideStore(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiService provideStore(AppModule instance, Provider<ApiServiceImpl> implProvider) {
    return proxyProvideStore(instance, implProvider.get());
  }
}
