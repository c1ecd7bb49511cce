/*
 * Provides the ILocalPubSubDelegate by resolving the app shell ISandbox and passing it to
 * AppModule.providesLocalPubSubDelegate. The static create method wraps the provider in a factory,
 * while the static providesLocalPubSubDelegate method takes a sandbox that is already resolved.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalPubSubDelegateFactory implements Factory<ILocalPubSubDelegate> {
  private final AppModule module;

  private final Provider<ISandbox> appShellSandboxProvider;

  public AppModule_ProvidesLocalPubSubDelegateFactory(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    this.module = module;
    this.appShellSandboxProvider = appShellSandboxProvider;
  }

  @Override
  public ILocalPubSubDelegate get() {
    // The sandbox provider is queried on every get(), and the module call runs each time as well.
    return providesLocalPubSubDelegate(module, appShellSandboxProvider.get());
  }

  public static AppModule_ProvidesLocalPubSubDelegateFactory create(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    return new AppModule_ProvidesLocalPubSubDelegateFactory(module, appShellSandboxProvider);
  }

  public static ILocalPubSubDelegate providesLocalPubSubDelegate(AppModule instance,
      ISandbox appShellSandbox) {
    // A null delegate from the module causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalPubSubDelegate(appShellSandbox));
  }
}
