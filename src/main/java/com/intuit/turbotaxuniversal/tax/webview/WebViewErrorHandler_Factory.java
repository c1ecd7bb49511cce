/*
 * Builds WebViewErrorHandler objects for Dagger from two providers, one for web view manager
 * events and one for a logging delegate. The constructor only stores the providers. get() pulls
 * one value from each provider and passes them to newInstance, which calls the handler's
 * constructor. create() is a static shortcut for the constructor, so callers can wire up the
 * factory without touching the providers themselves.
 */
package com.intuit.turbotaxuniversal.tax.webview;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewErrorHandler_Factory implements Factory<WebViewErrorHandler> {
  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public WebViewErrorHandler_Factory(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebViewErrorHandler get() {
    // Java evaluates arguments left to right, so on each call the events provider is queried
    // before the logging provider.
    return newInstance(webViewManagerEventsProvider.get(), loggingDelegateProvider.get());
  }

  public static WebViewErrorHandler_Factory create(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new WebViewErrorHandler_Factory(webViewManagerEventsProvider, loggingDelegateProvider);
  }

  public static WebViewErrorHandler newInstance(WebViewManagerEventInterface webViewManagerEvents,
      ILoggingDelegate loggingDelegate) {
    return new WebViewErrorHandler(webViewManagerEvents, loggingDelegate);
  }
}
