/*
 * Supplies WebViewUrlRedirectHandler objects from three providers: the web view event interface,
 * logging and widget request publishing. get() reads each provider once, in that order, and passes
 * the values to newInstance, which calls the three-argument constructor. create() wires a factory
 * from providers, and newInstance() builds a handler from values at hand. Nothing is cached, so
 * every get() gives a new handler.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlRedirectHandler_Factory implements Factory<WebViewUrlRedirectHandler> {
  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  public WebViewUrlRedirectHandler_Factory(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider) {
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
  }

  /**
   * The first two providers have the same types as those in the error handler factory, so both
   * handlers can be wired from the same event and logging bindings. The widget request publisher
   * is the only extra input.
   */
  @Override
  public WebViewUrlRedirectHandler get() {
    return newInstance(webViewManagerEventsProvider.get(), loggingDelegateProvider.get(), widgetRequestPublisherProvider.get());
  }

  public static WebViewUrlRedirectHandler_Factory create(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider) {
    return new WebViewUrlRedirectHandler_Factory(webViewManagerEventsProvider, loggingDelegateProvider, widgetRequestPublisherProvider);
  }

  public static WebViewUrlRedirectHandler newInstance(
      WebViewManagerEventInterface webViewManagerEvents, ILoggingDelegate loggingDelegate,
      WidgetRequestPublisherInterface widgetRequestPublisher) {
    return new WebViewUrlRedirectHandler(webViewManagerEvents, loggingDelegate, widgetRequestPublisher);
  }
}
