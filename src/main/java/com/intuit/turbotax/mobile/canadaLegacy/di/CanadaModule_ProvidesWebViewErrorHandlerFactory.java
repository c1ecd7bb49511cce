/*
 * Supplies WebViewErrorHandler instances by giving CanadaModule.providesWebViewErrorHandler an
 * event publisher and a logging delegate. get() resolves both providers on each call and routes
 * through the static helper. Other code can also call the helper directly with arguments it
 * already has, and both paths end in the same null check.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewErrorHandler;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebViewErrorHandlerFactory implements Factory<WebViewErrorHandler> {
  private final CanadaModule module;

  // Provider for the object passed as the module method's first argument, the parameter named
  // webViewManagerEvents in the helper.
  private final Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public CanadaModule_ProvidesWebViewErrorHandlerFactory(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebViewErrorHandler get() {
    // The event publisher is fetched before the logging delegate, matching the module method's
    // parameter order; a failure in either lookup stops the build.
    return providesWebViewErrorHandler(module, webViewManagerEventsProvider.get(), loggingDelegateProvider.get());
  }

  public static CanadaModule_ProvidesWebViewErrorHandlerFactory create(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new CanadaModule_ProvidesWebViewErrorHandlerFactory(module, webViewManagerEventsProvider, loggingDelegateProvider);
  }

  public static WebViewErrorHandler providesWebViewErrorHandler(CanadaModule instance,
      WebViewManagerEventPublisher webViewManagerEvents, ILoggingDelegate loggingDelegate) {
    // A null handler from the module becomes a NullPointerException, so dependents always receive
    // a handler or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewErrorHandler(webViewManagerEvents, loggingDelegate));
  }
}
