/*
 * Turns AppModule.providesFileConfigInterface into a Dagger Factory for FileConfigInterface that
 * needs only the module instance.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.FileConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFileConfigInterfaceFactory implements Factory<FileConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesFileConfigInterfaceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FileConfigInterface get() {
    return providesFileConfigInterface(module);
  }

  public static AppModule_ProvidesFileConfigInterfaceFactory create(AppModule module) {
    return new AppModule_ProvidesFileConfigInterfaceFactory(module);
  }

  public static FileConfigInterface providesFileConfigInterface(AppModule instance) {
    // A null from the module raises NullPointerException here; each call reaches the module method
    // again, so any reuse of one config object depends on the module or on scoping.
    return Preconditions.checkNotNull(instance.providesFileConfigInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
