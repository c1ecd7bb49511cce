/*
 * Creates CheckListNativeViewModel objects for Dagger from five providers: checklist manager,
 * navigation manager, webview repository, user repository and composite configuration. The
 * constructor or create() stores the providers. Each get() resolves them in that order and passes
 * the values through newInstance() to the view model constructor. The factory keeps no other
 * state, so every get() yields a fresh view model whose dependencies are whatever the providers
 * return at that moment.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.android.datax.checklist.ChecklistManager;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListNativeViewModel_Factory implements Factory<CheckListNativeViewModel> {
  private final Provider<ChecklistManager> checklistManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Despite its name, this field holds a WebviewRepository provider and supplies the
   * webviewRepository argument.
   */
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a CompositeConfigInterface provider. Its value becomes the constructor's configuration
   * argument.
   */
  private final Provider<CompositeConfigInterface> configurationProvider;

  public CheckListNativeViewModel_Factory(Provider<ChecklistManager> checklistManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    this.checklistManagerProvider = checklistManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Providers are read in declaration order. If any provider throws, the earlier resolved values
   * are discarded and no view model is returned.
   */
  @Override
  public CheckListNativeViewModel get() {
    return newInstance(checklistManagerProvider.get(), navigationManagerProvider.get(), webViewOrchestratorProvider.get(), userRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Each call builds a separate factory around the given providers. No caching happens here.
   */
  public static CheckListNativeViewModel_Factory create(
      Provider<ChecklistManager> checklistManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    return new CheckListNativeViewModel_Factory(checklistManagerProvider, navigationManagerProvider, webViewOrchestratorProvider, userRepositoryProvider, configurationProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies. The argument
   * order mirrors the view model constructor.
   */
  public static CheckListNativeViewModel newInstance(ChecklistManager checklistManager,
      NavigationManager navigationManager, WebviewRepository webviewRepository, UserRepository userRepository,
      CompositeConfigInterface configuration) {
    return new CheckListNativeViewModel(checklistManager, navigationManager, webviewRepository, userRepository, configuration);
  }
}
