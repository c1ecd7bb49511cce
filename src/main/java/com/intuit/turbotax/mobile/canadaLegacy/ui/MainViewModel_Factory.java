/*
 * Builds MainViewModel objects from six providers, one per constructor argument. get() takes one
 * value from each provider and passes them to newInstance, which calls the MainViewModel
 * constructor. create() wires a factory from providers, and newInstance() builds a view model from
 * values already at hand. Nothing is cached here, so each get() yields a new view model.
 */
package com.intuit.turbotax.mobile.canadaLegacy.ui;

import android.content.Context;

import com.intuit.turbotax.mobile.canadaLegacy.respository.CanadaExperienceRepositoryInterface;
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  private final Provider<CanadaExperienceRepositoryInterface> canadaExperienceProvider;

  /**
   * The redirect, error and bridge providers all have the type
   * Provider<WebViewActionPublisherInterface>, so the compiler cannot tell them apart. They are
   * matched only by their position in the constructor, create() and newInstance().
   */
  private final Provider<WebViewActionPublisherInterface> redirectHandlerProvider;

  private final Provider<WebViewActionPublisherInterface> errorHandlerProvider;

  private final Provider<WebViewActionPublisherInterface> webViewJavascriptBridgeProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CanadaExperienceRepositoryInterface> canadaExperienceProvider,
      Provider<WebViewActionPublisherInterface> redirectHandlerProvider,
      Provider<WebViewActionPublisherInterface> errorHandlerProvider,
      Provider<WebViewActionPublisherInterface> webViewJavascriptBridgeProvider) {
    this.contextProvider = contextProvider;
    this.globalExperienceProvider = globalExperienceProvider;
    this.canadaExperienceProvider = canadaExperienceProvider;
    this.redirectHandlerProvider = redirectHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.webViewJavascriptBridgeProvider = webViewJavascriptBridgeProvider;
  }

  /**
   * Calls get() on every provider once, in constructor-argument order, then constructs a new
   * MainViewModel. Whether the dependencies themselves are fresh depends on what each provider
   * returns.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), globalExperienceProvider.get(), canadaExperienceProvider.get(), redirectHandlerProvider.get(), errorHandlerProvider.get(), webViewJavascriptBridgeProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CanadaExperienceRepositoryInterface> canadaExperienceProvider,
      Provider<WebViewActionPublisherInterface> redirectHandlerProvider,
      Provider<WebViewActionPublisherInterface> errorHandlerProvider,
      Provider<WebViewActionPublisherInterface> webViewJavascriptBridgeProvider) {
    return new MainViewModel_Factory(contextProvider, globalExperienceProvider, canadaExperienceProvider, redirectHandlerProvider, errorHandlerProvider, webViewJavascriptBridgeProvider);
  }

  /**
   * Passes its arguments to the constructor in the order it receives them. Swapping any two of the
   * three publisher arguments would still compile but would hand the view model the wrong handler.
   */
  public static MainViewModel newInstance(Context context,
      GlobalExperienceInterface globalExperience,
      CanadaExperienceRepositoryInterface canadaExperience,
      WebViewActionPublisherInterface redirectHandler, WebViewActionPublisherInterface errorHandler,
      WebViewActionPublisherInterface webViewJavascriptBridge) {
    return new MainViewModel(context, globalExperience, canadaExperience, redirectHandler, errorHandler, webViewJavascriptBridge);
  }
}
