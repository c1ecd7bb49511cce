/*
 * Supplies WebViewUrlViewModel objects to Dagger from two providers, one for the orchestrator and
 * one for the debug option repository. Each get() fetches both dependencies and passes them in
 * that order to newInstance, which calls the view model constructor.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlViewModel_Factory implements Factory<WebViewUrlViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  public WebViewUrlViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
  }

  @Override
  public WebViewUrlViewModel get() {
    // The orchestrator is fetched before the debug option repository. If either provider's get()
    // throws, no view model is built.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get());
  }

  public static WebViewUrlViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider) {
    return new WebViewUrlViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order, so this method can build a
   * view model without the Dagger graph.
   */
  public static WebViewUrlViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository) {
    return new WebViewUrlViewModel(orchestrator, debugOptionRepository);
  }
}
