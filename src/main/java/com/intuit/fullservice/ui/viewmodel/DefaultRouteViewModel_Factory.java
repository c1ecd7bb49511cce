/*
 * Builds DefaultRouteViewModel instances for Dagger. The constructor and create() only store the
 * three providers. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. newInstance() also lets a caller that
 * already holds the three dependencies skip the providers.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRouteViewModel_Factory implements Factory<DefaultRouteViewModel> {
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  public DefaultRouteViewModel_Factory(Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider) {
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
  }

  @Override
  public DefaultRouteViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // request builder, then the orchestrator. Every call returns a new view model.
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get(), uiOrchestratorProvider.get());
  }

  public static DefaultRouteViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider) {
    return new DefaultRouteViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider, uiOrchestratorProvider);
  }

  public static DefaultRouteViewModel newInstance(WebviewRepository webViewOrchestrator,
      ShellRequestBuilder requestBuilder, UIOrchestrator uiOrchestrator) {
    return new DefaultRouteViewModel(webViewOrchestrator, requestBuilder, uiOrchestrator);
  }
}
