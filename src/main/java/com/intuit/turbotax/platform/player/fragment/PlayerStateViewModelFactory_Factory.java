/*
 * Builds PlayerStateViewModelFactory objects by joining values the caller supplies with values
 * taken from five Dagger providers. The caller passes the application, the player topic and the
 * NavController to get. get then draws one value from each provider and hands all eight to
 * newInstance, which calls the constructor. create and the constructor only store the providers,
 * so nothing is fetched until get is called.
 */
package com.intuit.turbotax.platform.player.fragment;

import android.app.Application;

import androidx.navigation.NavController;

import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface;
import com.intuit.turbotax.platform.common.player.PlayerTopic;
import com.intuit.turbotax.platform.player.provider.PlayerPluginProvider;
import com.intuit.turbotax.platform.player.repository.PiiMaskingStatusEmitterInterface;
import com.intuit.turbotax.platform.player.repository.PlayerRepository;
import com.intuit.turbotax.platform.player.repository.PlayerTopicStatusEmitterInterface;

import javax.inject.Provider;

public final class PlayerStateViewModelFactory_Factory {
  /**
   * Each of the five fields is a Provider, so its value is read freshly on each get call instead
   * of being captured when this factory is built.
   */
  private final Provider<PIIMaskingControllerInterface> piiMaskingControllerInterfaceProvider;

  private final Provider<PlayerTopicStatusEmitterInterface> playerTopicStatusEmitterProvider;

  private final Provider<PiiMaskingStatusEmitterInterface> piiMaskingStatusEmitterProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlayerPluginProvider.Factory> playerPluginProviderFactoryProvider;

  public PlayerStateViewModelFactory_Factory(
      Provider<PIIMaskingControllerInterface> piiMaskingControllerInterfaceProvider,
      Provider<PlayerTopicStatusEmitterInterface> playerTopicStatusEmitterProvider,
      Provider<PiiMaskingStatusEmitterInterface> piiMaskingStatusEmitterProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerPluginProvider.Factory> playerPluginProviderFactoryProvider) {
    this.piiMaskingControllerInterfaceProvider = piiMaskingControllerInterfaceProvider;
    this.playerTopicStatusEmitterProvider = playerTopicStatusEmitterProvider;
    this.piiMaskingStatusEmitterProvider = piiMaskingStatusEmitterProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playerPluginProviderFactoryProvider = playerPluginProviderFactoryProvider;
  }

  /**
   * Combines three runtime arguments with five provider values. For example, a call with an
   * application, a topic and a controller produces a constructor call whose first three arguments
   * are exactly those, followed by the PII masking controller, the topic status emitter, the
   * masking status emitter, the repository and the plugin provider factory, in that order.
   */
  public PlayerStateViewModelFactory get(Application application, PlayerTopic.TtoPlayerTopic playerTopic,
      NavController navController) {
    return newInstance(application, playerTopic, navController, piiMaskingControllerInterfaceProvider.get(), playerTopicStatusEmitterProvider.get(), piiMaskingStatusEmitterProvider.get(), playerRepositoryProvider.get(), playerPluginProviderFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same five providers in the same order.
   */
  public static PlayerStateViewModelFactory_Factory create(
      Provider<PIIMaskingControllerInterface> piiMaskingControllerInterfaceProvider,
      Provider<PlayerTopicStatusEmitterInterface> playerTopicStatusEmitterProvider,
      Provider<PiiMaskingStatusEmitterInterface> piiMaskingStatusEmitterProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerPluginProvider.Factory> playerPluginProviderFactoryProvider) {
    return new PlayerStateViewModelFactory_Factory(piiMaskingControllerInterfaceProvider, playerTopicStatusEmitterProvider, piiMaskingStatusEmitterProvider, playerRepositoryProvider, playerPluginProviderFactoryProvider);
  }

  /**
   * Argument order must match the PlayerStateViewModelFactory constructor exactly: the three
   * caller values first, then the five injected dependencies. Changing either list means changing
   * both.
   */
  public static PlayerStateViewModelFactory newInstance(Application application,
      PlayerTopic.TtoPlayerTopic playerTopic, NavController navController,
      PIIMaskingControllerInterface piiMaskingControllerInterface,
      PlayerTopicStatusEmitterInterface playerTopicStatusEmitter,
      PiiMaskingStatusEmitterInterface piiMaskingStatusEmitter,
      PlayerRepository playerRepository, PlayerPluginProvider.Factory playerPluginProviderFactory) {
    return new PlayerStateViewModelFactory(application, playerTopic, navController, piiMaskingControllerInterface, playerTopicStatusEmitter, piiMaskingStatusEmitter, playerRepository, playerPluginProviderFactory);
  }
}
