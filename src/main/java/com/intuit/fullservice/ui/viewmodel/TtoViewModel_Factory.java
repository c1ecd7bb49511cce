/*
 * Builds TtoViewModel instances from a WebviewRepository and a ShellRequestBuilder. Both are
 * obtained from stored providers when get runs, in that order, and passed to newInstance.
 * newInstance calls the constructor, so every get returns a new view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtoViewModel_Factory implements Factory<TtoViewModel> {
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public TtoViewModel_Factory(Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  /**
   * Argument order must stay aligned with the TtoViewModel constructor: repository first, request
   * builder second.
   */
  @Override
  public TtoViewModel get() {
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  public static TtoViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new TtoViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static TtoViewModel newInstance(WebviewRepository webViewOrchestrator,
      ShellRequestBuilder requestBuilder) {
    return new TtoViewModel(webViewOrchestrator, requestBuilder);
  }
}
