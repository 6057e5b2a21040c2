package app.di.module;

import com.client.app.remote.ApiService;
import com.client.app.remote.ApiServiceImpl;

import h.a.a;

/**
 * Resolves ApiService by fetching ApiServiceImpl from its provider on each get() and returning it
 * as is via AppModule.provideStore.
 */
public final class ProvideStoreFactory implements a<ApiService> {
  public final AppModule module;
  public final a<ApiServiceImpl> apiServiceImplProvider;

  public ProvideStoreFactory(AppModule module, a<ApiServiceImpl> apiServiceImplProvider) {
    this.module = module;
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public ApiService get() {
    return provideStore(module, apiServiceImplProvider);
  }

  public static ProvideStoreFactory create(AppModule module,
      a<ApiServiceImpl> apiServiceImplProvider) {
    return new ProvideStoreFactory(module, apiServiceImplProvider);
  }

  public static ApiService proxyProvideStore(AppModule instance, ApiServiceImpl impl) {
    return f.b.d_2.b(instance.provideStore(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider lookup is deferred until this static method runs.
   */
  public static ApiService provideStore(AppModule instance, a<ApiServiceImpl> implProvider) {
    return proxyProvideStore(instance, implProvider.get());
  }
}
