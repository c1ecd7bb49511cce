/*
 * Builds PlayerPluginProvider objects from three caller values and four values drawn from Dagger
 * providers. The caller passes the topic, the application and the masking config to get. get reads
 * the sandbox, repository, configuration and coroutine scope providers and passes everything to
 * newInstance, which calls the constructor.
 */
package com.intuit.turbotax.platform.player.provider;

import android.app.Application;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin;
import com.intuit.turbotax.platform.common.player.PlayerTopic;
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface;
import com.intuit.turbotax.platform.player.repository.PlayerRepositoryInterface;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerPluginProvider_Factory {
  /**
   * The four providers are only stored here; their values are read each time get runs.
   */
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<PlayerRepositoryInterface> playerRepositoryProvider;

  private final Provider<PlayerFlowManagerConfigInterface> configurationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PlayerPluginProvider_Factory(Provider<ISandbox> sandboxProvider,
      Provider<PlayerRepositoryInterface> playerRepositoryProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Caller values are listed first in this signature but last in newInstance. For example,
   * get(topic, app, config) becomes newInstance(sandbox, repository, configuration, scope, topic,
   * app, config).
   */
  public PlayerPluginProvider get(PlayerTopic.TtoPlayerTopic playTopic, Application application,
      PrivateDataMaskingPlugin.Config maskingConfig) {
    // Each call asks every provider again, so a provider with no scope may give each new
    // PlayerPluginProvider its own sandbox, repository, configuration or scope.
    return newInstance(sandboxProvider.get(), playerRepositoryProvider.get(), configurationProvider.get(), scopeProvider.get(), playTopic, application, maskingConfig);
  }

  public static PlayerPluginProvider_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<PlayerRepositoryInterface> playerRepositoryProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PlayerPluginProvider_Factory(sandboxProvider, playerRepositoryProvider, configurationProvider, scopeProvider);
  }

  /**
   * Parameter order must match the PlayerPluginProvider constructor exactly: the four injected
   * values first, then the topic, the application and the masking config.
   */
  public static PlayerPluginProvider newInstance(ISandbox sandbox,
      PlayerRepositoryInterface playerRepository,
      PlayerFlowManagerConfigInterface configuration, CoroutineScope scope,
      PlayerTopic.TtoPlayerTopic playTopic, Application application,
      PrivateDataMaskingPlugin.Config maskingConfig) {
    return new PlayerPluginProvider(sandbox, playerRepository, configuration, scope, playTopic, application, maskingConfig);
  }
}
