/*
 * Holds the injected providers for WebWidgetViewModelFactory and combines their values with a
 * WebWidget that the caller supplies at run time. It does not implement Factory, because get()
 * needs that extra argument. WebWidgetViewModelFactory_Factory_Impl wraps it so that it can serve
 * the WebWidgetViewModelFactory.Factory interface.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotax.platform.web.interfaces.WebWidget;

import javax.inject.Provider;

public final class WebWidgetViewModelFactory_Factory {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  public WebWidgetViewModelFactory_Factory(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
  }

  /**
   * The caller's webWidget comes first, then the orchestrator, the debug option repository and the
   * web widget repository, taken from their providers in that order. Each call builds a new
   * WebWidgetViewModelFactory.
   */
  public WebWidgetViewModelFactory get(WebWidget webWidget) {
    return newInstance(webWidget, orchestratorProvider.get(), debugOptionRepositoryProvider.get(), webWidgetRepositoryProvider.get());
  }

  /**
   * Only stores the three providers; the WebWidget is not known until get(webWidget) is called.
   */
  public static WebWidgetViewModelFactory_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    return new WebWidgetViewModelFactory_Factory(orchestratorProvider, debugOptionRepositoryProvider, webWidgetRepositoryProvider);
  }

  /**
   * Builds the factory from values already at hand, with no providers; the argument order matches
   * the constructor.
   */
  public static WebWidgetViewModelFactory newInstance(WebWidget webWidget,
      TtoOrchestratorInterface orchestrator, DebugOptionRepository debugOptionRepository,
      WebWidgetRepositoryInterface webWidgetRepository) {
    return new WebWidgetViewModelFactory(webWidget, orchestrator, debugOptionRepository, webWidgetRepository);
  }
}
