package app.di.module;

import h.a.a;

import k.a0;

/**
 * Each get() returns a brand-new a0.a from createOkHttpBuilder, so builders are never shared
 * between clients.
 */
public final class ProvideOkHttpBuilderFactory implements a<a0.a> {
  public final NetworkModule module;

  public ProvideOkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public a0.a get() {
    return provideOkHttpBuilder(module);
  }

  public static ProvideOkHttpBuilderFactory create(NetworkModule module) {
    return new ProvideOkHttpBuilderFactory(module);
  }

  public static a0.a proxyProvideOkHttpBuilder(NetworkModule instance) {
    return f.b.d_2.b(instance.createOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a0.a provideOkHttpBuilder(NetworkModule instance) {
    return proxyProvideOkHttpBuilder(instance);
  }
}
