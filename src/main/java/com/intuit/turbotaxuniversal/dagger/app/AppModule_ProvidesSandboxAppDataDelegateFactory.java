/*
 * Yields the IAppDataDelegate derived from the app-shell sandbox. get() fetches the ISandbox and
 * hands it to AppModule.providesSandboxAppDataDelegate. The static helper turns a null result into
 * a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate;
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
public final class AppModule_ProvidesSandboxAppDataDelegateFactory implements Factory<IAppDataDelegate> {
  private final AppModule module;

  // Stored without being called; the sandbox is obtained only when a delegate is requested.
  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesSandboxAppDataDelegateFactory(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IAppDataDelegate get() {
    // The sandbox is resolved first, so a failure there prevents the module method from running.
    return providesSandboxAppDataDelegate(module, sandboxProvider.get());
  }

  public static AppModule_ProvidesSandboxAppDataDelegateFactory create(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesSandboxAppDataDelegateFactory(module, sandboxProvider);
  }

  // Direct route for callers with a sandbox in hand; the null check still applies.
  public static IAppDataDelegate providesSandboxAppDataDelegate(AppModule instance,
      ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesSandboxAppDataDelegate(sandbox));
  }
}
