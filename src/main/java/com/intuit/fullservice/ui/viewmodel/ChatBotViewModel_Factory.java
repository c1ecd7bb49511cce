/*
 * Creates ChatBotViewModel objects for Dagger from five dependency providers. The constructor or
 * create() stores the providers. Each get() call asks every provider for a value and passes the
 * values to newInstance(), which calls the view model constructor. Whether repeated get() calls
 * share a sandbox, manager or delegate depends on how each Provider is bound, not on this class.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.TritonActionDelegate;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.triton.TritonWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * Providers are kept instead of resolved values, so lookup happens on each get() call and not
   * when the factory is built.
   */
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<TritonWidgetManager> widgetManagerProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<TritonActionDelegate> tritonActionDelegateProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ChatBotViewModel_Factory(Provider<ISandbox> sandboxProvider,
      Provider<TritonWidgetManager> widgetManagerProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<TritonActionDelegate> tritonActionDelegateProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.sandboxProvider = sandboxProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.tritonActionDelegateProvider = tritonActionDelegateProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Providers are queried in constructor-parameter order: sandbox, widget manager, UI
   * orchestrator, action delegate, navigation manager. If one throws, no view model is created.
   */
  @Override
  public ChatBotViewModel get() {
    return newInstance(sandboxProvider.get(), widgetManagerProvider.get(), uiOrchestratorProvider.get(), tritonActionDelegateProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Static entry point matching the constructor. Unlike the no-argument factories in this package,
   * it builds a new factory on every call.
   */
  public static ChatBotViewModel_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<TritonWidgetManager> widgetManagerProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<TritonActionDelegate> tritonActionDelegateProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ChatBotViewModel_Factory(sandboxProvider, widgetManagerProvider, uiOrchestratorProvider, tritonActionDelegateProvider, navigationManagerProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already hold, without going through
   * providers.
   */
  public static ChatBotViewModel newInstance(ISandbox sandbox, TritonWidgetManager widgetManager,
      UIOrchestrator uiOrchestrator, TritonActionDelegate tritonActionDelegate, NavigationManager navigationManager) {
    return new ChatBotViewModel(sandbox, widgetManager, uiOrchestrator, tritonActionDelegate, navigationManager);
  }
}
