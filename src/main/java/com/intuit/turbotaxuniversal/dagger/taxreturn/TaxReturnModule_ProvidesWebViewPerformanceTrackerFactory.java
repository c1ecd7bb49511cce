/*
 * Supplies a WebViewPerformanceTracker from the TaxReturnModule, built from a logging delegate and
 * a performance delegate. The constructor or create() stores the module and both providers. Each
 * get() resolves the logging provider, then the performance provider, and calls the static
 * providesWebViewPerformanceTracker. That method invokes the module and rejects a null result. No
 * tracker is cached, so repeated get() calls each go through the module.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModule_ProvidesWebViewPerformanceTrackerFactory implements dagger.internal.Factory<WebViewPerformanceTracker> {
  private final TaxReturnModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public TaxReturnModule_ProvidesWebViewPerformanceTrackerFactory(TaxReturnModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public WebViewPerformanceTracker get() {
    // Arguments are evaluated left to right, so the logging delegate is obtained before the
    // performance delegate. If the first lookup throws, the second is never attempted.
    return providesWebViewPerformanceTracker(module, loggingDelegateProvider.get(), performanceDelegateProvider.get());
  }

  public static TaxReturnModule_ProvidesWebViewPerformanceTrackerFactory create(TaxReturnModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new TaxReturnModule_ProvidesWebViewPerformanceTrackerFactory(module, loggingDelegateProvider, performanceDelegateProvider);
  }

  /** Proxies {@link TaxReturnModule#providesWebViewPerformanceTracker}. */
  public static WebViewPerformanceTracker providesWebViewPerformanceTracker(
      TaxReturnModule instance, ILoggingDelegate loggingDelegate,
      IPerformanceDelegate performanceDelegate) {
    // Both delegates are forwarded unchanged. checkNotNullFromProvides throws a
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewPerformanceTracker(loggingDelegate, performanceDelegate));
  }
}
