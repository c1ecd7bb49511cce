/*
 * Supplies a BottomNavReducer by passing the feature flag configuration from its provider to the
 * TaxReturnModule. Each get() resolves that provider and calls the static
 * providesBottomNavReducer, which invokes the module and rejects null. No reducer is cached here.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.tax.BottomNavReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModule_ProvidesBottomNavReducerFactory implements dagger.internal.Factory<BottomNavReducer> {
  private final TaxReturnModule module;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  public TaxReturnModule_ProvidesBottomNavReducerFactory(TaxReturnModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    this.module = module;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
  }

  @Override
  public BottomNavReducer get() {
    // The feature flag configuration is fetched on each call, so every reducer is built with
    // whatever that provider currently returns.
    return providesBottomNavReducer(module, featureFlagConfigurationProvider.get());
  }

  public static TaxReturnModule_ProvidesBottomNavReducerFactory create(TaxReturnModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    return new TaxReturnModule_ProvidesBottomNavReducerFactory(module, featureFlagConfigurationProvider);
  }

  /** Proxies {@link TaxReturnModule#providesBottomNavReducer}. */
  public static BottomNavReducer providesBottomNavReducer(TaxReturnModule instance,
      FeatureFlagConfigInterface ffci) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomNavReducer(ffci));
  }
}
