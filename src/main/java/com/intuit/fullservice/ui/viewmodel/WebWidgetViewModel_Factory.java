/*
 * Creates WebWidgetViewModel instances for Hilt from eight stored providers, among them a
 * SavedStateHandle, two orchestrators, a listener and the navigation manager. The constructor and
 * create only keep the providers. get resolves one value from each provider at call time and
 * passes them, in constructor order, to newInstance, which calls the view model constructor. Each
 * get call therefore yields a new view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.fullservice.appshell.listener.pubsub.OihsClosedListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.domain.orchestrator.WebWidgetOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebWidgetViewModel_Factory implements Factory<WebWidgetViewModel> {
  /**
   * SavedStateHandle comes through a provider like the other dependencies, so each view model gets
   * the handle the provider returns when that view model is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a WebviewRepository provider; its value becomes newInstance's webviewRepository
   * argument, second in order.
   */
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<CompositeConfigInterface> configProvider;

  private final Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<OihsClosedListener> oihsClosedListenerProvider;

  private final Provider<NavigationManager> navManagerProvider;

  /**
   * Only assigns the providers. None is called here, so constructing the factory creates no
   * dependency and cannot fail because of a provider.
   */
  public WebWidgetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<CompositeConfigInterface> configProvider,
      Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<OihsClosedListener> oihsClosedListenerProvider,
      Provider<NavigationManager> navManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.configProvider = configProvider;
    this.webWidgetOrchestratorProvider = webWidgetOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.oihsClosedListenerProvider = oihsClosedListenerProvider;
    this.navManagerProvider = navManagerProvider;
  }

  @Override
  public WebWidgetViewModel get() {
    // Java evaluates the eight get calls left to right in argument order; if any provider throws,
    // no view model is built and the exception propagates.
    return newInstance(savedStateHandleProvider.get(), webViewOrchestratorProvider.get(), configProvider.get(), webWidgetOrchestratorProvider.get(), requestBuilderProvider.get(), uiOrchestratorProvider.get(), oihsClosedListenerProvider.get(), navManagerProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory; it does nothing beyond
   * calling the constructor.
   */
  public static WebWidgetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<CompositeConfigInterface> configProvider,
      Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<OihsClosedListener> oihsClosedListenerProvider,
      Provider<NavigationManager> navManagerProvider) {
    return new WebWidgetViewModel_Factory(savedStateHandleProvider, webViewOrchestratorProvider, configProvider, webWidgetOrchestratorProvider, requestBuilderProvider, uiOrchestratorProvider, oihsClosedListenerProvider, navManagerProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies; get uses it, and it can
   * also be called without any providers.
   */
  public static WebWidgetViewModel newInstance(SavedStateHandle savedStateHandle,
      WebviewRepository webviewRepository, CompositeConfigInterface config,
      WebWidgetOrchestrator webWidgetOrchestrator, ShellRequestBuilder requestBuilder,
      UIOrchestrator uiOrchestrator, OihsClosedListener oihsClosedListener,
      NavigationManager navManager) {
    return new WebWidgetViewModel(savedStateHandle, webviewRepository, config, webWidgetOrchestrator, requestBuilder, uiOrchestrator, oihsClosedListener, navManager);
  }
}
