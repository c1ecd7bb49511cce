/*
 * Builds the player's PlayerFlowManagerConfigInterface from tax, app and native-player
 * configuration, the session manager, the session repository and an entitlement SKU manager. get
 * resolves five of these providers at once, but it wraps the entitlement provider in a Lazy. The
 * entitlement SKU manager is therefore obtained only when the module's configuration first asks
 * for it. All work after that goes through the static providesFlowManagerConfiguration, which
 * calls the module and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.player;

import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesFlowManagerConfigurationFactory implements Factory<PlayerFlowManagerConfigInterface> {
  private final PlayerModule module;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<NativePlayerConfigInterface> nativePlayerConfigProvider;

  /**
   * Never resolved in this class. It is only wrapped by DoubleCheck.lazy, so building a
   * configuration does not by itself obtain an entitlement SKU manager.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  public PlayerModule_ProvidesFlowManagerConfigurationFactory(PlayerModule module,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<NativePlayerConfigInterface> nativePlayerConfigProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    this.module = module;
    this.taxConfigProvider = taxConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.nativePlayerConfigProvider = nativePlayerConfigProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
  }

  /**
   * The five other providers are resolved eagerly, left to right, on every call, and an exception
   * from any of them aborts before the module is reached. DoubleCheck.lazy turns the entitlement
   * provider into a Lazy that calls the provider at most once, on its first get, and returns that
   * same instance afterwards. This also holds when several threads race on the first get.
   */
  @Override
  public PlayerFlowManagerConfigInterface get() {
    return providesFlowManagerConfiguration(module, taxConfigProvider.get(), appConfigurationProvider.get(), sessionManagerProvider.get(), sessionRepositoryProvider.get(), nativePlayerConfigProvider.get(), DoubleCheck.lazy(entitlementSkuManagerProvider));
  }

  /**
   * Does the same as the constructor, so wiring code can build the factory statically.
   */
  public static PlayerModule_ProvidesFlowManagerConfigurationFactory create(PlayerModule module,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<NativePlayerConfigInterface> nativePlayerConfigProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    return new PlayerModule_ProvidesFlowManagerConfigurationFactory(module, taxConfigProvider, appConfigurationProvider, sessionManagerProvider, sessionRepositoryProvider, nativePlayerConfigProvider, entitlementSkuManagerProvider);
  }

  /**
   * Direct callers supply their own Lazy for the entitlement manager and so decide when it is
   * built. The module receives that Lazy unchanged.
   */
  public static PlayerFlowManagerConfigInterface providesFlowManagerConfiguration(
      PlayerModule instance, TaxConfigInterface taxConfig, AppConfigInterface appConfiguration,
      SessionManager sessionManager, SessionRepositoryInterface sessionRepository,
      NativePlayerConfigInterface nativePlayerConfig,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesFlowManagerConfiguration(taxConfig, appConfiguration, sessionManager, sessionRepository, nativePlayerConfig, entitlementSkuManager));
  }
}
