/*
 * Supplies UnifiedShellData from AppModule.providesUnifiedShellData. The module is the only state,
 * and the static method can be called without a factory instance.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUnifiedShellDataFactory implements Factory<UnifiedShellData> {
  private final AppModule module;

  public AppModule_ProvidesUnifiedShellDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UnifiedShellData get() {
    // The factory does no caching, so each call re-invokes the module method.
    return providesUnifiedShellData(module);
  }

  public static AppModule_ProvidesUnifiedShellDataFactory create(AppModule module) {
    return new AppModule_ProvidesUnifiedShellDataFactory(module);
  }

  public static UnifiedShellData providesUnifiedShellData(AppModule instance) {
    // A null result is turned into a NullPointerException carrying this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.providesUnifiedShellData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
