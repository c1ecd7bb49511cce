/*
 * Supplies an OicuWidgetManager by calling the module's no-argument provider method each time
 * get() runs, with no dependencies to resolve first.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.widget.oicu.OicuWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalWidgetModule_ProvideOicuManagerFactory implements Factory<OicuWidgetManager> {
  private final ExternalWidgetModule module;

  public ExternalWidgetModule_ProvideOicuManagerFactory(ExternalWidgetModule module) {
    this.module = module;
  }

  @Override
  public OicuWidgetManager get() {
    return provideOicuManager(module);
  }

  public static ExternalWidgetModule_ProvideOicuManagerFactory create(ExternalWidgetModule module) {
    return new ExternalWidgetModule_ProvideOicuManagerFactory(module);
  }

  public static OicuWidgetManager provideOicuManager(ExternalWidgetModule module) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideOicuManager());
  }
}
