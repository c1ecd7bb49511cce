/*
 * Lets callers use the PlayerStateViewModelFactory.Factory interface while the work is done by
 * PlayerStateViewModelFactory_Factory. create wraps one adapter in an InstanceFactory, so that
 * provider returns the same adapter every time.
 */
package com.intuit.turbotax.platform.player.fragment;

import android.app.Application;

import androidx.navigation.NavController;

import com.intuit.turbotax.platform.common.player.PlayerTopic;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayerStateViewModelFactory_Factory_Impl implements PlayerStateViewModelFactory.Factory {
  private final PlayerStateViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside this package the adapter is only reached through the static
   * create.
   */
  PlayerStateViewModelFactory_Factory_Impl(PlayerStateViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerStateViewModelFactory create(Application application, PlayerTopic.TtoPlayerTopic playerTopic,
      NavController navController) {
    // Forwards the three arguments unchanged and in the same order.
    return delegateFactory.get(application, playerTopic, navController);
  }

  public static Provider<PlayerStateViewModelFactory.Factory> create(
      PlayerStateViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PlayerStateViewModelFactory_Factory_Impl(delegateFactory));
  }
}
