/*
 * Creates CheckListViewModel objects for Dagger from two providers, a webview repository and a
 * shell request builder. The providers are stored at construction. Each get() resolves both and
 * passes them through newInstance() to the view model constructor, producing a new view model per
 * call.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListViewModel_Factory implements Factory<CheckListViewModel> {
  /**
   * Despite its name, this holds a WebviewRepository provider. It feeds the first constructor
   * argument.
   */
  private final Provider<WebviewRepository> webviewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public CheckListViewModel_Factory(Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webviewOrchestratorProvider = webviewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  /**
   * Resolves the repository first, then the request builder. If either throws, no view model is
   * built.
   */
  @Override
  public CheckListViewModel get() {
    return newInstance(webviewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  /**
   * Returns a new factory per call around the supplied providers.
   */
  public static CheckListViewModel_Factory create(
      Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new CheckListViewModel_Factory(webviewOrchestratorProvider, requestBuilderProvider);
  }

  public static CheckListViewModel newInstance(WebviewRepository webviewRepository, ShellRequestBuilder requestBuilder) {
    return new CheckListViewModel(webviewRepository, requestBuilder);
  }
}
