/*
 * Builds HelpViewModel for Dagger from a WebviewRepository provider and a ShellRequestBuilder
 * provider. The constructor and create() store them. Each get() fetches one value from each and
 * passes both to newInstance, which calls the constructor.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public HelpViewModel_Factory(Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public HelpViewModel get() {
    // Each call asks the repository provider first and the request builder second, then returns a
    // new view model.
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new HelpViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider);
  }

  public static HelpViewModel newInstance(WebviewRepository webViewOrchestrator,
      ShellRequestBuilder requestBuilder) {
    return new HelpViewModel(webViewOrchestrator, requestBuilder);
  }
}
