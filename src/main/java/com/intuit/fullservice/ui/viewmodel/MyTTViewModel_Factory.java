/*
 * Builds MyTTViewModel instances. get asks the stored providers for a WebviewRepository and then a
 * ShellRequestBuilder, in that order, and hands both to newInstance, which calls the constructor.
 * Each get therefore yields a new view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTTViewModel_Factory implements Factory<MyTTViewModel> {
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public MyTTViewModel_Factory(Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public MyTTViewModel get() {
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  public static MyTTViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new MyTTViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the argument order
   * must match the view model constructor.
   */
  public static MyTTViewModel newInstance(WebviewRepository webViewOrchestrator,
      ShellRequestBuilder requestBuilder) {
    return new MyTTViewModel(webViewOrchestrator, requestBuilder);
  }
}
