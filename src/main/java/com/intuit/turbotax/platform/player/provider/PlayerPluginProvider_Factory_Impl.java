/*
 * Implements PlayerPluginProvider.Factory by passing each create call to a
 * PlayerPluginProvider_Factory. The static create wraps a single adapter in an InstanceFactory, so
 * every lookup through that provider returns the same adapter.
 */
package com.intuit.turbotax.platform.player.provider;

import android.app.Application;

import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin;
import com.intuit.turbotax.platform.common.player.PlayerTopic;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayerPluginProvider_Factory_Impl implements PlayerPluginProvider.Factory {
  private final PlayerPluginProvider_Factory delegateFactory;

  PlayerPluginProvider_Factory_Impl(PlayerPluginProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerPluginProvider create(PlayerTopic.TtoPlayerTopic playTopic, Application application,
      PrivateDataMaskingPlugin.Config maskingConfig) {
    // Keeps the argument order of the interface method: topic, application, masking config.
    return delegateFactory.get(playTopic, application, maskingConfig);
  }

  public static Provider<PlayerPluginProvider.Factory> create(
      PlayerPluginProvider_Factory delegateFactory) {
    return InstanceFactory.create(new PlayerPluginProvider_Factory_Impl(delegateFactory));
  }
}
