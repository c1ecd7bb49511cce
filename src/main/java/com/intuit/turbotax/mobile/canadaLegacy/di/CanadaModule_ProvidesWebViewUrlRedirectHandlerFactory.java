/*
 * Supplies WebViewUrlRedirectHandler instances by giving
 * CanadaModule.providesWebViewUrlRedirectHandler an event publisher, a logging delegate and a
 * widget request publisher. get() resolves the three providers on each call and passes them, with
 * the module, to the static helper, which rejects a null handler. It follows the same pattern as
 * the error handler factory, plus a widget request publisher of the same interface type that the
 * JavaScript bridge factory uses.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewUrlRedirectHandler;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebViewUrlRedirectHandlerFactory implements Factory<WebViewUrlRedirectHandler> {
  private final CanadaModule module;

  // Provider for the publisher handed to the module method as its first argument, named
  // webViewManagerEvents in the helper.
  private final Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  public CanadaModule_ProvidesWebViewUrlRedirectHandlerFactory(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider) {
    this.module = module;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
  }

  @Override
  public WebViewUrlRedirectHandler get() {
    // Lookups run in the order event publisher, logging delegate, widget publisher, which is the
    // module method's parameter order; if one throws, the later ones are not called.
    return providesWebViewUrlRedirectHandler(module, webViewManagerEventsProvider.get(), loggingDelegateProvider.get(), widgetRequestPublisherProvider.get());
  }

  public static CanadaModule_ProvidesWebViewUrlRedirectHandlerFactory create(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider) {
    // Only stores the module and providers; resolution is deferred until get().
    return new CanadaModule_ProvidesWebViewUrlRedirectHandlerFactory(module, webViewManagerEventsProvider, loggingDelegateProvider, widgetRequestPublisherProvider);
  }

  public static WebViewUrlRedirectHandler providesWebViewUrlRedirectHandler(CanadaModule instance,
      WebViewManagerEventPublisher webViewManagerEvents, ILoggingDelegate loggingDelegate,
      WidgetRequestPublisherInterface widgetRequestPublisher) {
    // A null handler from the module method becomes a NullPointerException, so dependents never
    // hold a null redirect handler.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewUrlRedirectHandler(webViewManagerEvents, loggingDelegate, widgetRequestPublisher));
  }
}
