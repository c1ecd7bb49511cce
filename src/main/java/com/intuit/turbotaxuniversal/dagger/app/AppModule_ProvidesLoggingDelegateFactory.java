/*
 * Provides the ILoggingDelegate by resolving the app shell ISandbox and handing it to
 * AppModule.providesLoggingDelegate. Both the instance get() path and the static
 * providesLoggingDelegate path reach the same module call and null check.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLoggingDelegateFactory implements Factory<ILoggingDelegate> {
  private final AppModule module;

  private final Provider<ISandbox> appShellSandboxProvider;

  public AppModule_ProvidesLoggingDelegateFactory(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    this.module = module;
    this.appShellSandboxProvider = appShellSandboxProvider;
  }

  @Override
  public ILoggingDelegate get() {
    // Each call resolves the sandbox through its provider first, and only then invokes the module.
    return providesLoggingDelegate(module, appShellSandboxProvider.get());
  }

  public static AppModule_ProvidesLoggingDelegateFactory create(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    return new AppModule_ProvidesLoggingDelegateFactory(module, appShellSandboxProvider);
  }

  public static ILoggingDelegate providesLoggingDelegate(AppModule instance,
      ISandbox appShellSandbox) {
    // If providesLoggingDelegate returns null, checkNotNullFromProvides throws, so consumers such
    // as the Kochava factories never receive a null logging delegate from here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingDelegate(appShellSandbox));
  }
}
