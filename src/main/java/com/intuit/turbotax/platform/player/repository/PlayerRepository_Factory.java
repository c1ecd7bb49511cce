/*
 * Supplies PlayerRepository objects through Dagger's Factory interface. get reads the flow manager
 * provider and the external action handler provider and passes both to newInstance, which calls
 * the constructor. The factory takes no runtime arguments, unlike the assisted factories that need
 * caller values.
 */
package com.intuit.turbotax.platform.player.repository;

import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface;
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  /**
   * The field name refers to a player handler, but its type is FlowManagerProviderInterface. It
   * becomes the first constructor argument.
   */
  private final Provider<FlowManagerProviderInterface> playerHandlerProvider;

  private final Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider;

  public PlayerRepository_Factory(Provider<FlowManagerProviderInterface> playerHandlerProvider,
      Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider) {
    this.playerHandlerProvider = playerHandlerProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
  }

  @Override
  public PlayerRepository get() {
    // Calls newInstance on every get, so the factory itself does no caching; any sharing of
    // instances comes from the scope applied around it.
    return newInstance(playerHandlerProvider.get(), externalActionHandlerProvider.get());
  }

  public static PlayerRepository_Factory create(
      Provider<FlowManagerProviderInterface> playerHandlerProvider,
      Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider) {
    return new PlayerRepository_Factory(playerHandlerProvider, externalActionHandlerProvider);
  }

  /**
   * The flow manager provider value comes first and the external action handler second, matching
   * the PlayerRepository constructor.
   */
  public static PlayerRepository newInstance(FlowManagerProviderInterface playerHandler,
      ExternalActionHandlerProviderInterface externalActionHandler) {
    return new PlayerRepository(playerHandler, externalActionHandler);
  }
}
