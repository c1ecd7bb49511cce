/*
 * Supplies WebUtils by calling the no-argument AppModule.providesWebUtils on each get(), with no
 * caching and no other dependencies.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.web.util.WebUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebUtilsFactory implements Factory<WebUtils> {
  private final AppModule module;

  public AppModule_ProvidesWebUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebUtils get() {
    return providesWebUtils(module);
  }

  public static AppModule_ProvidesWebUtilsFactory create(AppModule module) {
    return new AppModule_ProvidesWebUtilsFactory(module);
  }

  public static WebUtils providesWebUtils(AppModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebUtils());
  }
}
