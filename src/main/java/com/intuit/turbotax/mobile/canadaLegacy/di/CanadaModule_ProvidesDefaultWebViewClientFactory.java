/*
 * Supplies DefaultWebViewClient instances by calling CanadaModule.providesDefaultWebViewClient
 * with an event publisher, a web view manager repository and a logging delegate. Each get() call
 * pulls all three from their providers and passes them, with the module, to the static helper. The
 * helper rejects a null result. Nothing is stored between calls, so whether callers share one
 * client depends only on what the module method and the providers return.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewManagerRepository;
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesDefaultWebViewClientFactory implements Factory<DefaultWebViewClient> {
  // Module whose providesDefaultWebViewClient method builds the client; every get() call goes back
  // to it.
  private final CanadaModule module;

  private final Provider<WebViewManagerEventPublisher> webViewManagerEventPublisherProvider;

  private final Provider<WebViewManagerRepository> webViewManagerRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public CanadaModule_ProvidesDefaultWebViewClientFactory(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventPublisherProvider,
      Provider<WebViewManagerRepository> webViewManagerRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.webViewManagerEventPublisherProvider = webViewManagerEventPublisherProvider;
    this.webViewManagerRepositoryProvider = webViewManagerRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DefaultWebViewClient get() {
    // The three providers are resolved on every call, in the order of the module method's
    // parameters; if any of them throws, the module method is never reached and no client is
    // built.
    return providesDefaultWebViewClient(module, webViewManagerEventPublisherProvider.get(), webViewManagerRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static CanadaModule_ProvidesDefaultWebViewClientFactory create(CanadaModule module,
      Provider<WebViewManagerEventPublisher> webViewManagerEventPublisherProvider,
      Provider<WebViewManagerRepository> webViewManagerRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new CanadaModule_ProvidesDefaultWebViewClientFactory(module, webViewManagerEventPublisherProvider, webViewManagerRepositoryProvider, loggingDelegateProvider);
  }

  public static DefaultWebViewClient providesDefaultWebViewClient(CanadaModule instance,
      WebViewManagerEventPublisher webViewManagerEventPublisher,
      WebViewManagerRepository webViewManagerRepository, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides fails with a NullPointerException if the module method returns
    // null, so a null client never reaches dependents; direct callers of this static method get
    // the same check as get().
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultWebViewClient(webViewManagerEventPublisher, webViewManagerRepository, loggingDelegate));
  }
}
