/*
 * Obtains the IPubSubDelegate for the app-shell sandbox by passing the ISandbox from its provider
 * to AppModule.providesPubSubDelegate. It throws NullPointerException instead of returning null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate;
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
public final class AppModule_ProvidesPubSubDelegateFactory implements Factory<IPubSubDelegate> {
  private final AppModule module;

  // Resolved lazily: the sandbox is not requested until get() is called.
  private final Provider<ISandbox> appShellSandboxProvider;

  public AppModule_ProvidesPubSubDelegateFactory(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    this.module = module;
    this.appShellSandboxProvider = appShellSandboxProvider;
  }

  @Override
  public IPubSubDelegate get() {
    // The sandbox is fetched again on each call, and the module method is invoked every time.
    return providesPubSubDelegate(module, appShellSandboxProvider.get());
  }

  public static AppModule_ProvidesPubSubDelegateFactory create(AppModule module,
      Provider<ISandbox> appShellSandboxProvider) {
    return new AppModule_ProvidesPubSubDelegateFactory(module, appShellSandboxProvider);
  }

  // Static helper for callers that already hold the sandbox instance.
  public static IPubSubDelegate providesPubSubDelegate(AppModule instance, ISandbox appShellSandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesPubSubDelegate(appShellSandbox));
  }
}
