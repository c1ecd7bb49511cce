/*
 * Assembles a FeatureDependencies value from a coroutine scope, configuration, A/B test,
 * entitlement and auth sources by calling providesFeatureDependencies on a FeatureModule held by
 * the factory. The module is an instance passed in at creation, not a static INSTANCE. create
 * builds the factory from the module and five providers. get resolves all five and forwards them,
 * with the module, to the static helper. The helper can also be called directly with values that
 * are already resolved.
 */
package com.intuit.turbotaxuniversal.dagger.feature;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureModule_ProvidesFeatureDependenciesFactory implements Factory<FeatureDependencies> {
  /**
   * The module instance whose providesFeatureDependencies builds the result. Every get call reuses
   * this same module object.
   */
  private final FeatureModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConfigurationInterface> configurationInterfaceProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider;

  public FeatureModule_ProvidesFeatureDependenciesFactory(FeatureModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.configurationInterfaceProvider = configurationInterfaceProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.entitlementInterfaceProvider = entitlementInterfaceProvider;
    this.authRepositoryInterfaceProvider = authRepositoryInterfaceProvider;
  }

  @Override
  public FeatureDependencies get() {
    // On each call the five providers are resolved in argument order, scope first and auth
    // repository last. Nothing is cached, so every call runs the module method again.
    return providesFeatureDependencies(module, scopeProvider.get(), configurationInterfaceProvider.get(), abTestInterfaceProvider.get(), entitlementInterfaceProvider.get(), authRepositoryInterfaceProvider.get());
  }

  public static FeatureModule_ProvidesFeatureDependenciesFactory create(FeatureModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider) {
    return new FeatureModule_ProvidesFeatureDependenciesFactory(module, scopeProvider, configurationInterfaceProvider, abTestInterfaceProvider, entitlementInterfaceProvider, authRepositoryInterfaceProvider);
  }

  public static FeatureDependencies providesFeatureDependencies(FeatureModule instance,
      CoroutineScope scope, ConfigurationInterface configurationInterface,
      ABTestInterface abTestInterface, EntitlementSkuManagerInterface entitlementInterface,
      AuthRepositoryInterface authRepositoryInterface) {
    // The module arrives as instance, and its method receives the five values in the same order. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureDependencies(scope, configurationInterface, abTestInterface, entitlementInterface, authRepositoryInterface));
  }
}
