/*
 * Builds DocumentsViewModel for Dagger from two providers, a WebviewRepository and a
 * ShellRequestBuilder. The constructor and create() just store them. Each get() fetches one value
 * from each provider and passes both to newInstance, which calls the view model constructor.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<WebviewRepository> webviewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public DocumentsViewModel_Factory(Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webviewOrchestratorProvider = webviewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // The repository provider is asked before the request builder. Each call produces a separate
    // view model.
    return newInstance(webviewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new DocumentsViewModel_Factory(webviewOrchestratorProvider, requestBuilderProvider);
  }

  public static DocumentsViewModel newInstance(WebviewRepository webviewOrchestrator,
      ShellRequestBuilder requestBuilder) {
    return new DocumentsViewModel(webviewOrchestrator, requestBuilder);
  }
}
