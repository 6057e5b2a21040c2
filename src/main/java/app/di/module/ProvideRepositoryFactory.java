/*
 * Provides the ForwardingApiService: it takes an ApiService from apiServiceProvider (normally
 * ProvideStoreFactory) and wraps it through AppModule.provideRepository. Each get() asks the
 * provider again and builds a new wrapper, and a null result throws NullPointerException.
 */
package app.di.module;

import com.client.app.remote.ApiService;
import app.remote.forwarding.ForwardingApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Provider<ForwardingApiService> {
  public final AppModule module;
  public final Provider<ApiService> apiServiceProvider;

  public ProvideRepositoryFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForwardingApiService get() {
    return provideRepository(module, apiServiceProvider);
  }

  public static ProvideRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static ForwardingApiService proxyProvideRepository(AppModule instance,
      ApiService apiService) {
    // Fails fast with NullPointerException if provideRepository returns null; the shown AppModule
    // code always returns a new object.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForwardingApiService provideRepository(AppModule instance,
      Provider<ApiService> apiServiceProvider) {
    // The provider is resolved before the wrapper is built, so a failure inside apiServiceProvider
    // surfaces here, before AppModule is called.
    return proxyProvideRepository(instance, apiServiceProvider.get());
  }
}
