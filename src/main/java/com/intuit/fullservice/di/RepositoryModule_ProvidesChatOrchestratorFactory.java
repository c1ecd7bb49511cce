/*
 * Produces a ChatOrchestrator by resolving seven dependencies (sandbox, user repository, Context,
 * coroutine scope, deep-link intent repository, navigation manager and TritonWidgetManager) and
 * passing them in that order to RepositoryModule.providesChatOrchestrator. Providers are captured
 * at construction, resolved only when get() runs, and the module's result is null-checked before
 * it is returned. create() and the constructor take identical arguments, while the static
 * providesChatOrchestrator lets a caller supply ready instances.
 */
package com.intuit.fullservice.di;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.domain.orchestrator.ChatOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.triton.TritonWidgetManager;
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesChatOrchestratorFactory implements Factory<ChatOrchestrator> {
  /**
   * Holds the module whose providesChatOrchestrator builds the orchestrator.
   */
  private final RepositoryModule module;

  /**
   * Providers stay unresolved here, so constructing this factory touches none of the seven
   * dependencies.
   */
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TritonWidgetManager> tritonWidgetManagerProvider;

  public RepositoryModule_ProvidesChatOrchestratorFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TritonWidgetManager> tritonWidgetManagerProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.deepLinkIntentRepositoryProvider = deepLinkIntentRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.tritonWidgetManagerProvider = tritonWidgetManagerProvider;
  }

  /**
   * Each call resolves every provider left to right, matching the parameter order of
   * providesChatOrchestrator; if any get() throws, later providers are not resolved and the module
   * is not called. Nothing is cached, so each call yields whatever the module returns that time.
   */
  @Override
  public ChatOrchestrator get() {
    return providesChatOrchestrator(module, sandboxProvider.get(), userRepositoryProvider.get(), contextProvider.get(), scopeProvider.get(), deepLinkIntentRepositoryProvider.get(), navigationManagerProvider.get(), tritonWidgetManagerProvider.get());
  }

  /**
   * Static form of the constructor with the same eight arguments in the same order.
   */
  public static RepositoryModule_ProvidesChatOrchestratorFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TritonWidgetManager> tritonWidgetManagerProvider) {
    return new RepositoryModule_ProvidesChatOrchestratorFactory(module, sandboxProvider, userRepositoryProvider, contextProvider, scopeProvider, deepLinkIntentRepositoryProvider, navigationManagerProvider, tritonWidgetManagerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * return so get() never hands out null.
   */
  public static ChatOrchestrator providesChatOrchestrator(RepositoryModule instance,
      ISandbox sandbox, UserRepository userRepository, Context context, CoroutineScope scope,
      DeepLinkIntentRepositoryInterface deepLinkIntentRepository,
      NavigationManager navigationManager, TritonWidgetManager tritonWidgetManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesChatOrchestrator(sandbox, userRepository, context, scope, deepLinkIntentRepository, navigationManager, tritonWidgetManager));
  }
}
