/*
 * Supplies a WebViewUrlRedirectHandler by delegating to the TaxReturnModuleActivityComponent
 * module. The constructor or create() stores the module plus five providers: an Android Context,
 * web view manager events, the app monitor and crash logger, the dashboard state repository and
 * the logging delegate. Each get() resolves all five in that order and passes them to the static
 * providesWebViewUrlRedirectionHandler, which calls the module and refuses null. Each call goes
 * through the module again, since the factory holds no built handler.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesWebViewUrlRedirectionHandlerFactory implements dagger.internal.Factory<WebViewUrlRedirectHandler> {
  private final TaxReturnModuleActivityComponent module;

  /**
   * Which Context this yields is decided by whatever binds Context in the graph. The factory only
   * forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesWebViewUrlRedirectionHandlerFactory(
      TaxReturnModuleActivityComponent module, Provider<Context> contextProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebViewUrlRedirectHandler get() {
    // All five providers are resolved at call time, left to right. A failure in an earlier one,
    // such as the Context provider, prevents the later ones from being asked at all.
    return providesWebViewUrlRedirectionHandler(module, contextProvider.get(), webViewManagerEventsProvider.get(), appMonitorAndCrashLoggerProvider.get(), dashboardStateRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesWebViewUrlRedirectionHandlerFactory create(
      TaxReturnModuleActivityComponent module, Provider<Context> contextProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesWebViewUrlRedirectionHandlerFactory(module, contextProvider, webViewManagerEventsProvider, appMonitorAndCrashLoggerProvider, dashboardStateRepositoryProvider, loggingDelegateProvider);
  }

  /** Proxies {@link TaxReturnModuleActivityComponent#providesWebViewUrlRedirectionHandler}. */
  public static WebViewUrlRedirectHandler providesWebViewUrlRedirectionHandler(
      TaxReturnModuleActivityComponent instance, Context context, WebViewManagerEventInterface wvmei,
      AppMonitorAndCrashLogger logger, DashboardStateRepositoryInterface dsri,
      ILoggingDelegate loggingDelegate) {
    // The module method receives the arguments in the same order as get() resolved them.
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewUrlRedirectionHandler(context, wvmei, logger, dsri, loggingDelegate));
  }
}
