/*
 * Produces a PopupWebViewControllerInterface for a Dagger graph by passing three resolved
 * dependencies to providesPopupWebViewController on a TaxReturnModuleActivityComponent: the web
 * view manager events, a Smartlook instance and a logging delegate. Providers are stored at
 * construction and read only inside get(), and the static helper turns a null module result into
 * an exception.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotaxuniversal.smartlook.Smartlook;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesPopupWebViewControllerFactory implements Factory<PopupWebViewControllerInterface> {
  /**
   * The module owns the construction logic; this factory only routes resolved arguments to it.
   */
  private final TaxReturnModuleActivityComponent module;

  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<Smartlook> smartlookProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesPopupWebViewControllerFactory(
      TaxReturnModuleActivityComponent module,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<Smartlook> smartlookProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.smartlookProvider = smartlookProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PopupWebViewControllerInterface get() {
    // Providers are read left to right, starting with webViewManagerEventsProvider, and an
    // exception from one stops the rest and skips the module call. No result is cached here.
    return providesPopupWebViewController(module, webViewManagerEventsProvider.get(), smartlookProvider.get(), loggingDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesPopupWebViewControllerFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<Smartlook> smartlookProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesPopupWebViewControllerFactory(module, webViewManagerEventsProvider, smartlookProvider, loggingDelegateProvider);
  }

  public static PopupWebViewControllerInterface providesPopupWebViewController(
      TaxReturnModuleActivityComponent instance,
      WebViewManagerEventInterface webViewManagerEvents, Smartlook smartlook,
      ILoggingDelegate loggingDelegate) {
    // The returned controller is the module's own object, passed through after a non-null check
    // that throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesPopupWebViewController(webViewManagerEvents, smartlook, loggingDelegate));
  }
}
