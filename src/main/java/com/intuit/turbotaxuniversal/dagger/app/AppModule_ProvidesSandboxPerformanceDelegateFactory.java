/*
 * Supplies the IPerformanceDelegate tied to the app-shell sandbox. get() resolves ISandbox and
 * forwards it to AppModule.providesSandboxPerformanceDelegate. A null return from the module is
 * rejected with a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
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
public final class AppModule_ProvidesSandboxPerformanceDelegateFactory implements Factory<IPerformanceDelegate> {
  private final AppModule module;

  // Read only when get() runs, so constructing the factory never touches the sandbox.
  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesSandboxPerformanceDelegateFactory(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IPerformanceDelegate get() {
    // Every call resolves the sandbox anew and calls the module; no result is reused by this
    // factory.
    return providesSandboxPerformanceDelegate(module, sandboxProvider.get());
  }

  public static AppModule_ProvidesSandboxPerformanceDelegateFactory create(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesSandboxPerformanceDelegateFactory(module, sandboxProvider);
  }

  // Callable without a factory when the sandbox is already available; the same null check applies.
  public static IPerformanceDelegate providesSandboxPerformanceDelegate(AppModule instance,
      ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesSandboxPerformanceDelegate(sandbox));
  }
}
