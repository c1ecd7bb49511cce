/*
 * Supplies WebViewErrorHandler objects. get() asks the event-interface provider and then the
 * logging provider for a value, and passes both to newInstance, which calls the two-argument
 * constructor. create() wires a factory from the two providers, and newInstance() builds a handler
 * directly from values already at hand.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web;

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

  /**
   * No instance is cached, so each call constructs a new WebViewErrorHandler.
   */
  @Override
  public WebViewErrorHandler get() {
    return newInstance(webViewManagerEventsProvider.get(), loggingDelegateProvider.get());
  }

  public static WebViewErrorHandler_Factory create(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new WebViewErrorHandler_Factory(webViewManagerEventsProvider, loggingDelegateProvider);
  }

  public static WebViewErrorHandler newInstance(
      WebViewManagerEventInterface webViewManagerEvents, ILoggingDelegate loggingDelegate) {
    return new WebViewErrorHandler(webViewManagerEvents, loggingDelegate);
  }
}
