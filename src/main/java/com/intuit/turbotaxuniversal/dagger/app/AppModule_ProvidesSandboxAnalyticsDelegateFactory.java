/*
 * Provides the sandbox's IAnalyticsDelegate. get() resolves the ISandbox provider and passes the
 * sandbox to AppModule.providesSandboxAnalyticsDelegate, and a null return from the module becomes
 * a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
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
public final class AppModule_ProvidesSandboxAnalyticsDelegateFactory implements Factory<IAnalyticsDelegate> {
  private final AppModule module;

  // Queried on every get() call, never during construction.
  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesSandboxAnalyticsDelegateFactory(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IAnalyticsDelegate get() {
    // The module is called again on each invocation, since this factory keeps no previous result.
    return providesSandboxAnalyticsDelegate(module, sandboxProvider.get());
  }

  public static AppModule_ProvidesSandboxAnalyticsDelegateFactory create(AppModule module,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesSandboxAnalyticsDelegateFactory(module, sandboxProvider);
  }

  // Lets a caller that already has the sandbox skip the provider; a non-null module result is
  // returned as is.
  public static IAnalyticsDelegate providesSandboxAnalyticsDelegate(AppModule instance,
      ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesSandboxAnalyticsDelegate(sandbox));
  }
}
