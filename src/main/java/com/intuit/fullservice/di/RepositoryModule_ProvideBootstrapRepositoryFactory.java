/*
 * Supplies a BootstrapOrchestrator by keeping a RepositoryModule and eleven dependency providers,
 * resolving every provider only when get() runs, and passing the resolved objects to the module's
 * provideBootstrapRepository. The constructor and the static create method only store references,
 * so no provider is touched while the factory is being built. The static
 * provideBootstrapRepository is the single place the module is called. It rejects a null result,
 * so get() and direct static callers share one null check.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.BridgedExtensionDelegate;
import com.intuit.fullservice.appshell.PubSubSubscriptionDelegate;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.SessionRepository;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestrator;
import com.intuit.fullservice.domain.orchestrator.ChatOrchestrator;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.logging.LoggingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so an instance can stand
 * wherever a Provider of BootstrapOrchestrator is expected.
 */
public final class RepositoryModule_ProvideBootstrapRepositoryFactory implements Factory<BootstrapOrchestrator> {
  /**
   * Module whose provideBootstrapRepository builds the result. It is held for the factory's
   * lifetime and called again on every get().
   */
  private final RepositoryModule module;

  private final Provider<LoggingRepository> loggingRepositoryProvider;

  /**
   * Supplies the BridgedExtensionDelegate passed as the module's second dependency argument, right
   * after the LoggingRepository.
   */
  private final Provider<BridgedExtensionDelegate> bridgedExtensionSubscriberProvider;

  /**
   * Supplies the PubSubSubscriptionDelegate. The constructor assigns it by position, so it must
   * arrive third among the providers, after the bridged-extension provider.
   */
  private final Provider<PubSubSubscriptionDelegate> pubSubSubscriberProvider;

  private final Provider<WebviewRepository> webviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<ChatOrchestrator> chatOrchestratorProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  /**
   * The CoroutineScope is handed to the module unchanged. This class neither launches nor cancels
   * anything in it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * Stores each argument as given without null checks. A null provider therefore surfaces only
   * later, as a NullPointerException when get() dereferences it.
   */
  public RepositoryModule_ProvideBootstrapRepositoryFactory(RepositoryModule module,
      Provider<LoggingRepository> loggingRepositoryProvider,
      Provider<BridgedExtensionDelegate> bridgedExtensionSubscriberProvider,
      Provider<PubSubSubscriptionDelegate> pubSubSubscriberProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<ChatOrchestrator> chatOrchestratorProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.loggingRepositoryProvider = loggingRepositoryProvider;
    this.bridgedExtensionSubscriberProvider = bridgedExtensionSubscriberProvider;
    this.pubSubSubscriberProvider = pubSubSubscriberProvider;
    this.webviewRepositoryProvider = webviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.chatOrchestratorProvider = chatOrchestratorProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in declaration order,
   * logging first and sandbox last. Nothing is cached here, so each call re-asks every provider
   * and re-invokes the module. Whether the same orchestrator comes back depends on those providers
   * and the module.
   */
  @Override
  public BootstrapOrchestrator get() {
    return provideBootstrapRepository(module, loggingRepositoryProvider.get(), bridgedExtensionSubscriberProvider.get(), pubSubSubscriberProvider.get(), webviewRepositoryProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get(), uiOrchestratorProvider.get(), chatOrchestratorProvider.get(), entitlementSkuRepositoryProvider.get(), coroutineScopeProvider.get(), sandboxProvider.get());
  }

  /**
   * Static route to the constructor with the same parameters in the same order. It adds no checks
   * and no caching.
   */
  public static RepositoryModule_ProvideBootstrapRepositoryFactory create(RepositoryModule module,
      Provider<LoggingRepository> loggingRepositoryProvider,
      Provider<BridgedExtensionDelegate> bridgedExtensionSubscriberProvider,
      Provider<PubSubSubscriptionDelegate> pubSubSubscriberProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<ChatOrchestrator> chatOrchestratorProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ISandbox> sandboxProvider) {
    return new RepositoryModule_ProvideBootstrapRepositoryFactory(module, loggingRepositoryProvider, bridgedExtensionSubscriberProvider, pubSubSubscriberProvider, webviewRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, uiOrchestratorProvider, chatOrchestratorProvider, entitlementSkuRepositoryProvider, coroutineScopeProvider, sandboxProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies obtain the orchestrator without
   * creating a factory instance.
   */
  public static BootstrapOrchestrator provideBootstrapRepository(RepositoryModule module,
      LoggingRepository loggingRepository, BridgedExtensionDelegate bridgedExtensionDelegate,
      PubSubSubscriptionDelegate pubSubSubscriptionDelegate,
      WebviewRepository webviewRepository, UserRepository userRepository,
      SessionRepository sessionRepository, UIOrchestrator uiOrchestrator,
      ChatOrchestrator chatOrchestrator, EntitlementSkuRepository entitlementSkuRepository,
      CoroutineScope coroutineScope, ISandbox sandbox) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // BootstrapOrchestrator obtained here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideBootstrapRepository(loggingRepository, bridgedExtensionDelegate, pubSubSubscriptionDelegate, webviewRepository, userRepository, sessionRepository, uiOrchestrator, chatOrchestrator, entitlementSkuRepository, coroutineScope, sandbox));
  }
}
