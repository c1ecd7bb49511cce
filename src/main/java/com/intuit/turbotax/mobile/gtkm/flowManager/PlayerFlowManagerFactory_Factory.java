/*
 * Supplies PlayerFlowManagerFactory objects through Dagger's Factory interface. The static
 * create() captures four providers. Each get() resolves the configuration, the player-service
 * factory and the logging delegate at once, then forwards them with the global-experience provider
 * itself to newInstance, which calls the constructor. Every get() call produces a new
 * PlayerFlowManagerFactory.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactoryInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFlowManagerFactory_Factory implements Factory<PlayerFlowManagerFactory> {
  /**
   * Providers are stored instead of values so that each get() call resolves them, not the moment
   * this factory is wired.
   */
  private final Provider<PlayerFlowManagerConfigInterface> configurationProvider;

  private final Provider<PlayerServiceFactoryInterface> playerServiceFactoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public PlayerFlowManagerFactory_Factory(
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<PlayerServiceFactoryInterface> playerServiceFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.configurationProvider = configurationProvider;
    this.playerServiceFactoryProvider = playerServiceFactoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public PlayerFlowManagerFactory get() {
    // Unlike the other three arguments, globalExperienceProvider is passed unresolved, as
    // newInstance's Provider parameter requires, so when its get() runs depends on the created
    // object.
    return newInstance(configurationProvider.get(), playerServiceFactoryProvider.get(), loggingDelegateProvider.get(), globalExperienceProvider);
  }

  public static PlayerFlowManagerFactory_Factory create(
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<PlayerServiceFactoryInterface> playerServiceFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new PlayerFlowManagerFactory_Factory(configurationProvider, playerServiceFactoryProvider, loggingDelegateProvider, globalExperienceProvider);
  }

  /**
   * Callers that already hold the three resolved dependencies can use this directly, without
   * building providers for them.
   */
  public static PlayerFlowManagerFactory newInstance(PlayerFlowManagerConfigInterface configuration,
      PlayerServiceFactoryInterface playerServiceFactory, ILoggingDelegate loggingDelegate,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new PlayerFlowManagerFactory(configuration,playerServiceFactory,loggingDelegate, globalExperienceProvider);
  }
}
