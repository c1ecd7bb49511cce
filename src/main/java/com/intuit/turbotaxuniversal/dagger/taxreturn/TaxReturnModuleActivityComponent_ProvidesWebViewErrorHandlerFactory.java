/*
 * Supplies a WebViewErrorHandler by delegating to the TaxReturnModuleActivityComponent module. It
 * uses a provider for web view manager events and one for the logging delegate. Each get()
 * resolves both and calls the static providesWebViewErrorHandler, which invokes the module and
 * rejects a null result. No handler is cached by this factory.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesWebViewErrorHandlerFactory implements dagger.internal.Factory<WebViewErrorHandler> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesWebViewErrorHandlerFactory(
      TaxReturnModuleActivityComponent module,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebViewErrorHandler get() {
    // The events provider is asked before the logging provider. Both are re-resolved on every
    // get(), so each handler receives whatever those providers yield at that moment.
    return providesWebViewErrorHandler(module, webViewManagerEventsProvider.get(), loggingDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesWebViewErrorHandlerFactory create(TaxReturnModuleActivityComponent module,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesWebViewErrorHandlerFactory(module, webViewManagerEventsProvider, loggingDelegateProvider);
  }

  /** Proxies {@link TaxReturnModuleActivityComponent#providesWebViewErrorHandler}. */
  public static WebViewErrorHandler providesWebViewErrorHandler(
      TaxReturnModuleActivityComponent instance, WebViewManagerEventInterface wvmei,
      ILoggingDelegate loggingDelegate) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewErrorHandler(wvmei, loggingDelegate));
  }
}
