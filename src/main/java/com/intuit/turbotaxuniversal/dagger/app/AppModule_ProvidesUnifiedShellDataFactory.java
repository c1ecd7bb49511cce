/*
 * Returns the UnifiedShellData that AppModule's no-argument provider method produces. It is
 * wrapped as a Dagger Factory whose get() routes through the static helper each time it is called.
 */
package com.intuit.turbotaxuniversal.dagger.app;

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
    return providesUnifiedShellData(module);
  }

  public static AppModule_ProvidesUnifiedShellDataFactory create(AppModule module) {
    return new AppModule_ProvidesUnifiedShellDataFactory(module);
  }

  public static UnifiedShellData providesUnifiedShellData(AppModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUnifiedShellData());
  }
}
