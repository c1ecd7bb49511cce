/*
 * Supplies WebViewUrlRedirectHandler objects through Dagger's Factory interface, drawing on five
 * providers: an Android context, web view manager events, a crash and monitoring logger, the
 * dashboard state repository and a logging delegate. The factory holds providers rather than
 * values, so nothing is looked up until get() runs. get() resolves each provider once per call and
 * hands the results to newInstance, which invokes the handler constructor with the parameters in
 * the same order. create() and newInstance() let callers build either the factory or a handler
 * directly.
 */
package com.intuit.turbotaxuniversal.tax.webview;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlRedirectHandler_Factory implements Factory<WebViewUrlRedirectHandler> {
  /**
   * Each provider field is final and is set once in the constructor, so the factory's inputs
   * cannot change after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public WebViewUrlRedirectHandler_Factory(Provider<Context> contextProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.contextProvider = contextProvider;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebViewUrlRedirectHandler get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if one
    // throws, the call stops before the handler is built.
    return newInstance(contextProvider.get(), webViewManagerEventsProvider.get(), appMonitorAndCrashLoggerProvider.get(), dashboardStateRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static WebViewUrlRedirectHandler_Factory create(Provider<Context> contextProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new WebViewUrlRedirectHandler_Factory(contextProvider, webViewManagerEventsProvider, appMonitorAndCrashLoggerProvider, dashboardStateRepositoryProvider, loggingDelegateProvider);
  }

  public static WebViewUrlRedirectHandler newInstance(Context context,
      WebViewManagerEventInterface webViewManagerEvents,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger,
      DashboardStateRepositoryInterface dashboardStateRepository,
      ILoggingDelegate loggingDelegate) {
    // The argument order mirrors the handler constructor; each parameter has a distinct type, so a
    // mismatch would fail to compile.
    return new WebViewUrlRedirectHandler(context, webViewManagerEvents, appMonitorAndCrashLogger, dashboardStateRepository, loggingDelegate);
  }
}
