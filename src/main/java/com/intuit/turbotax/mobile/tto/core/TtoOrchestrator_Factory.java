/*
 * Builds TtoOrchestrator instances for Dagger from four providers: a player content repository, a
 * player coordinator, a sandbox and a logging delegate. create stores the providers, and get pulls
 * one value from each and passes them to newInstance, which calls the constructor directly.
 */
package com.intuit.turbotax.mobile.tto.core;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.core.repository.PlayerContentRepository;
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtoOrchestrator_Factory implements Factory<TtoOrchestrator> {
  private final Provider<PlayerContentRepository> playerContentRepositoryProvider;

  private final Provider<PlayerCoordinatorInterface> playerCoordinatorProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * The providers are only stored, not called, so nothing is resolved until get runs.
   */
  public TtoOrchestrator_Factory(Provider<PlayerContentRepository> playerContentRepositoryProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.playerContentRepositoryProvider = playerContentRepositoryProvider;
    this.playerCoordinatorProvider = playerCoordinatorProvider;
    this.sandboxProvider = sandboxProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TtoOrchestrator get() {
    // Every call asks each provider for a value, in constructor order, and constructs a new
    // TtoOrchestrator; whether those values are shared depends on the providers.
    return newInstance(playerContentRepositoryProvider.get(), playerCoordinatorProvider.get(), sandboxProvider.get(), loggingDelegateProvider.get());
  }

  public static TtoOrchestrator_Factory create(
      Provider<PlayerContentRepository> playerContentRepositoryProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TtoOrchestrator_Factory(playerContentRepositoryProvider, playerCoordinatorProvider, sandboxProvider, loggingDelegateProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the values can skip the
   * providers.
   */
  public static TtoOrchestrator newInstance(PlayerContentRepository playerContentRepository,
      PlayerCoordinatorInterface playerCoordinator, ISandbox sandbox, ILoggingDelegate loggingDelegate) {
    return new TtoOrchestrator(playerContentRepository, playerCoordinator, sandbox, loggingDelegate);
  }
}
