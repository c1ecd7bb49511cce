/*
 * Supplies a BottomTabsOrchestrator by holding a RepositoryModule and nine providers: config, user
 * repository, UI orchestrator, three listeners, navigation manager, coroutine scope and sandbox.
 * get() resolves them all and forwards them to the module's provideBottomTabsRepository.
 * Construction through the constructor or create only records references. The static provide
 * method performs the module call and the non-null check used by both paths.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.ice.InfoGatheringListener;
import com.intuit.fullservice.appshell.listener.ice.UnreadMessageListener;
import com.intuit.fullservice.appshell.listener.pubsub.ChangeTabListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.domain.orchestrator.BottomTabsOrchestrator;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory type whose get() yields a BottomTabsOrchestrator, even though the module method it calls
 * is named provideBottomTabsRepository.
 */
public final class RepositoryModule_ProvideBottomTabsRepositoryFactory implements Factory<BottomTabsOrchestrator> {
  private final RepositoryModule module;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  /**
   * Supplies the ChangeTabListener. It is fourth in the module call, between the UI orchestrator
   * and the unread-message listener.
   */
  private final Provider<ChangeTabListener> tabListenerProvider;

  private final Provider<UnreadMessageListener> unreadMessageListenerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<InfoGatheringListener> infoGatheringListenerProvider;

  /**
   * Named scopeProvider here but passed to the module as its coroutineScope argument, second to
   * last before the sandbox.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * Assigns each parameter to the field of the same role with no validation. Any null provider is
   * only detected when get() calls it.
   */
  public RepositoryModule_ProvideBottomTabsRepositoryFactory(RepositoryModule module,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<ChangeTabListener> tabListenerProvider,
      Provider<UnreadMessageListener> unreadMessageListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.tabListenerProvider = tabListenerProvider;
    this.unreadMessageListenerProvider = unreadMessageListenerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.infoGatheringListenerProvider = infoGatheringListenerProvider;
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  /**
   * Calls each provider's get() once per invocation, in argument order from configuration to
   * sandbox, then delegates to the static method. Two calls to this method invoke the module
   * twice. Any sharing of instances must come from the providers or the module.
   */
  @Override
  public BottomTabsOrchestrator get() {
    return provideBottomTabsRepository(module, configurationProvider.get(), userRepositoryProvider.get(), uiOrchestratorProvider.get(), tabListenerProvider.get(), unreadMessageListenerProvider.get(), navigationManagerProvider.get(), infoGatheringListenerProvider.get(), scopeProvider.get(), sandboxProvider.get());
  }

  /**
   * Equivalent to the constructor. It stores the same ten references in the same order and
   * performs no extra work.
   */
  public static RepositoryModule_ProvideBottomTabsRepositoryFactory create(
      RepositoryModule module, Provider<CompositeConfigInterface> configurationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<ChangeTabListener> tabListenerProvider,
      Provider<UnreadMessageListener> unreadMessageListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ISandbox> sandboxProvider) {
    return new RepositoryModule_ProvideBottomTabsRepositoryFactory(module, configurationProvider, userRepositoryProvider, uiOrchestratorProvider, tabListenerProvider, unreadMessageListenerProvider, navigationManagerProvider, infoGatheringListenerProvider, scopeProvider, sandboxProvider);
  }

  /**
   * The module method receives exactly these nine dependencies in this order. Changing the module
   * signature means changing this parameter list, the get() call and the field set together.
   */
  public static BottomTabsOrchestrator provideBottomTabsRepository(RepositoryModule module,
      CompositeConfigInterface compositeConfig, UserRepository userRepository,
      UIOrchestrator uiOrchestrator, ChangeTabListener changeTabListener,
      UnreadMessageListener unreadMessageListener, NavigationManager navigationManager,
      InfoGatheringListener infoGatheringListener, CoroutineScope coroutineScope, ISandbox sandbox) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // BottomTabsOrchestrator reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideBottomTabsRepository(compositeConfig, userRepository, uiOrchestrator, changeTabListener, unreadMessageListener, navigationManager, infoGatheringListener, coroutineScope, sandbox));
  }
}
