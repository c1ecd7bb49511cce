/*
 * Obtains the IAuthenticationDelegate for the sandbox through
 * AppModule.providesSandboxAuthenticationDelegate. Each get() resolves the ISandbox provider,
 * calls the module, and throws NullPointerException rather than returning null. No delegate is
 * retained between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesSandboxAuthenticationDelegateFactory implements Factory<IAuthenticationDelegate> {
  private final AppModule module;

  // The sandbox source, consulted at each get() rather than captured once in the constructor.
  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesSandboxAuthenticationDelegateFactory(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IAuthenticationDelegate get() {
    // The resolved sandbox is passed straight through; this class adds no logic beyond ordering
    // and the null check.
    return providesSandboxAuthenticationDelegate(module, sandboxProvider.get());
  }

  public static AppModule_ProvidesSandboxAuthenticationDelegateFactory create(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesSandboxAuthenticationDelegateFactory(module, sandboxProvider);
  }

  // Static helper for an already-resolved sandbox; module exceptions propagate unchanged.
  public static IAuthenticationDelegate providesSandboxAuthenticationDelegate(AppModule instance,
      ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesSandboxAuthenticationDelegate(sandbox));
  }
}
