/*
 * Creates ConsumerOnboardingViewModel objects for Dagger from a webview repository provider and a
 * shell request builder provider. The providers are kept by the constructor or create(). Each
 * get() resolves both, repository first, and hands them to newInstance(), which calls the view
 * model constructor, so every call returns a new view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerOnboardingViewModel_Factory implements Factory<ConsumerOnboardingViewModel> {
  /**
   * Despite its name, this holds a WebviewRepository provider and supplies the webviewRepository
   * argument.
   */
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public ConsumerOnboardingViewModel_Factory(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  /**
   * Each call looks up both providers again, so the dependencies come from the providers at that
   * time. An exception from either aborts creation.
   */
  @Override
  public ConsumerOnboardingViewModel get() {
    return newInstance(webViewOrchestratorProvider.get(), requestBuilderProvider.get());
  }

  public static ConsumerOnboardingViewModel_Factory create(
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new ConsumerOnboardingViewModel_Factory(webViewOrchestratorProvider, requestBuilderProvider);
  }

  /**
   * Lets callers build the view model from dependencies already in hand, bypassing the providers.
   */
  public static ConsumerOnboardingViewModel newInstance(WebviewRepository webviewRepository,
      ShellRequestBuilder requestBuilder) {
    return new ConsumerOnboardingViewModel(webviewRepository, requestBuilder);
  }
}
