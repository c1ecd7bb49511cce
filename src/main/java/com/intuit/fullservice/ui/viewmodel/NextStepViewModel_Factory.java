/*
 * Creates NextStepViewModel objects from four injected dependencies. The factory holds one
 * provider per dependency and does no work until get. get fetches each value from its provider and
 * passes them to newInstance, which invokes the constructor, so every get call yields a new view
 * model. Tests or other callers can use newInstance directly with prebuilt dependencies.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextStepViewModel_Factory implements Factory<NextStepViewModel> {
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NextStepViewModel_Factory(Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The constructor only keeps references; none of the providers is called here.
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The providers are called left to right: webview repository, request builder, UI orchestrator,
   * user repository. This must line up with the NextStepViewModel constructor's parameter order.
   */
  @Override
  public NextStepViewModel get() {
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get(), uiOrchestratorProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static factory method that does the same as the constructor.
   */
  public static NextStepViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NextStepViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider, uiOrchestratorProvider, userRepositoryProvider);
  }

  public static NextStepViewModel newInstance(WebviewRepository webViewOrchestrator,
      ShellRequestBuilder requestBuilder, UIOrchestrator uiOrchestrator,
      UserRepository userRepository) {
    return new NextStepViewModel(webViewOrchestrator, requestBuilder, uiOrchestrator, userRepository);
  }
}
