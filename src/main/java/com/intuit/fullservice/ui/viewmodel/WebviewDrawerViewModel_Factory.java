/*
 * Creates WebviewDrawerViewModel instances for Hilt from four stored providers: a webview
 * repository, the navigation manager, a drawer-closed listener and the user repository. Values are
 * resolved only in get, one from each provider per call, and are then handed in constructor order
 * to newInstance.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.appshell.listener.pubsub.DrawerClosedListener;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewDrawerViewModel_Factory implements Factory<WebviewDrawerViewModel> {
  /**
   * Supplies the WebviewRepository that is passed as the first constructor argument.
   */
  private final Provider<WebviewRepository> webviewOrchestratorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DrawerClosedListener> closeDrawerListenerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public WebviewDrawerViewModel_Factory(
      Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DrawerClosedListener> closeDrawerListenerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.webviewOrchestratorProvider = webviewOrchestratorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.closeDrawerListenerProvider = closeDrawerListenerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebviewDrawerViewModel get() {
    // Builds a new view model on every call. Arguments are resolved left to right, and an
    // exception from any provider stops construction.
    return newInstance(webviewOrchestratorProvider.get(), navigationManagerProvider.get(), closeDrawerListenerProvider.get(), userRepositoryProvider.get());
  }

  public static WebviewDrawerViewModel_Factory create(
      Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DrawerClosedListener> closeDrawerListenerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebviewDrawerViewModel_Factory(webviewOrchestratorProvider, navigationManagerProvider, closeDrawerListenerProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor directly with resolved dependencies; get relies on it, so both paths
   * build the view model the same way.
   */
  public static WebviewDrawerViewModel newInstance(WebviewRepository webviewOrchestrator,
      NavigationManager navigationManager, DrawerClosedListener closeDrawerListener,
      UserRepository userRepository) {
    return new WebviewDrawerViewModel(webviewOrchestrator, navigationManager, closeDrawerListener, userRepository);
  }
}
