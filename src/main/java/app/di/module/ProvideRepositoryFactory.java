package app.di.module;

import com.client.app.remote.ApiService;
import app.remote.forwarding.ForwardingApiService;

import h.a.a;

public final class ProvideRepositoryFactory implements a<ForwardingApiService> {
  public final AppModule module;
  public final a<ApiService> apiServiceProvider;

  public ProvideRepositoryFactory(AppModule module, a<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each get() asks apiServiceProvider for an ApiService and calls AppModule.provideRepository,
   * which creates a new ForwardingApiService every time.
   */
  @Override
  public ForwardingApiService get() {
    return provideRepository(module, apiServiceProvider);
  }

  public static ProvideRepositoryFactory create(AppModule module,
      a<ApiService> apiServiceProvider) {
    return new ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static ForwardingApiService proxyProvideRepository(AppModule instance,
      ApiService apiService) {
    return f.b.d_2.b(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForwardingApiService provideRepository(AppModule instance,
      a<ApiService> apiServiceProvider) {
    // The provider is read here, at call time, not when the factory is created.
    return proxyProvideRepository(instance, apiServiceProvider.get());
  }
}
