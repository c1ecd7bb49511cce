/*
 * Supplies the ISandbox that AppModule returns. It needs no other dependency, so get() only
 * forwards the stored module to the static providesAppShellSandbox.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppShellSandboxFactory implements Factory<ISandbox> {
  private final AppModule module;

  public AppModule_ProvidesAppShellSandboxFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISandbox get() {
    return providesAppShellSandbox(module);
  }

  public static AppModule_ProvidesAppShellSandboxFactory create(AppModule module) {
    return new AppModule_ProvidesAppShellSandboxFactory(module);
  }

  public static ISandbox providesAppShellSandbox(AppModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAppShellSandbox());
  }
}
