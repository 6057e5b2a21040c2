/*
 * Supplies the MyApplication held by AppModule. Every get() returns the same object that was
 * passed to AppModule's constructor; a null application throws NullPointerException in
 * checkNotNull.
 */
package app.di.module;

import com.lorvitix.classoverparent.app.MyApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideApplicationFactory implements Provider<MyApplication> {
  public final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideApplication(module);
  }

  public static ProvideApplicationFactory create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }

  public static MyApplication proxyProvideApplication(AppModule instance) {
    // AppModule.getApplication only returns its final field, so the result is the same instance
    // each time.
    return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyApplication provideApplication(AppModule instance) {
    return proxyProvideApplication(instance);
  }
}
