/*
 * Supplies the UrlConfigInterface from AppModule.providesUrlConfigInterface. The module kept at
 * construction is its only dependency, and get() simply defers to the static method.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.UrlConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUrlConfigInterfaceFactory implements Factory<UrlConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesUrlConfigInterfaceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UrlConfigInterface get() {
    // No result is cached here; each call runs the module method again.
    return providesUrlConfigInterface(module);
  }

  public static AppModule_ProvidesUrlConfigInterfaceFactory create(AppModule module) {
    return new AppModule_ProvidesUrlConfigInterfaceFactory(module);
  }

  public static UrlConfigInterface providesUrlConfigInterface(AppModule instance) {
    // Null from the module throws a NullPointerException with this message, so a
    // UrlConfigInterface returned here is never null.
    return Preconditions.checkNotNull(instance.providesUrlConfigInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
