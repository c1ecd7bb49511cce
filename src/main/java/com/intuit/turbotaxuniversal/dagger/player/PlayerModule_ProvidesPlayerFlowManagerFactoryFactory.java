/*
 * Produces the PlayerFlowManagerFactoryInterface from a player service factory, a flow manager
 * configuration, a logging delegate and a provider for the global experience. get resolves the
 * first three immediately but passes the global experience provider itself. The module's factory
 * therefore decides when, and how many times, a GlobalExperienceInterface is fetched. The static
 * providesPlayerFlowManagerFactory does the delegation and the null check.
 */
package com.intuit.turbotaxuniversal.dagger.player;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.gtkm.flowManager.PlayerFlowManagerFactoryInterface;
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactory;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlayerFlowManagerFactoryFactory implements Factory<PlayerFlowManagerFactoryInterface> {
  private final PlayerModule module;

  private final Provider<PlayerServiceFactory> playerServiceFactoryProvider;

  private final Provider<PlayerFlowManagerConfigInterface> configurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Kept as a Provider all the way into the module and never resolved in this class.
   */
  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public PlayerModule_ProvidesPlayerFlowManagerFactoryFactory(PlayerModule module,
      Provider<PlayerServiceFactory> playerServiceFactoryProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.module = module;
    this.playerServiceFactoryProvider = playerServiceFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  /**
   * Resolves the service factory, the configuration and the logging delegate, in that order, on
   * every call, with no caching. The global experience provider is forwarded as-is, so no
   * GlobalExperienceInterface is created at this point.
   */
  @Override
  public PlayerFlowManagerFactoryInterface get() {
    return providesPlayerFlowManagerFactory(module, playerServiceFactoryProvider.get(), configurationProvider.get(), loggingDelegateProvider.get(), globalExperienceProvider);
  }

  /**
   * Does the same as the constructor, giving wiring code a static entry point.
   */
  public static PlayerModule_ProvidesPlayerFlowManagerFactoryFactory create(PlayerModule module,
      Provider<PlayerServiceFactory> playerServiceFactoryProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new PlayerModule_ProvidesPlayerFlowManagerFactoryFactory(module, playerServiceFactoryProvider, configurationProvider, loggingDelegateProvider, globalExperienceProvider);
  }

  /**
   * The logging delegate is passed to the module as logger. A caller may supply any Provider for
   * the global experience, including one that yields a different instance per get, because nothing
   * here fixes a single instance.
   */
  public static PlayerFlowManagerFactoryInterface providesPlayerFlowManagerFactory(
      PlayerModule instance, PlayerServiceFactory playerServiceFactory,
      PlayerFlowManagerConfigInterface configuration, ILoggingDelegate logger,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerFlowManagerFactory(playerServiceFactory, configuration, logger, globalExperienceInterfaceProvider));
  }
}
