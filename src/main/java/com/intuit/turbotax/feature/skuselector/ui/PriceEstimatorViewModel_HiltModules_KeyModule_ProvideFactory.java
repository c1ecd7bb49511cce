/*
 * Exposes KeyModule's view model key string to Dagger as a Factory<String>. Each get() delegates
 * to KeyModule.provide behind a non-null check.
 */
package com.intuit.turbotax.feature.skuselector.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceEstimatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriceEstimatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PriceEstimatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder defers building the one shared, stateless instance until create() first reads it.
     */
    private static final PriceEstimatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceEstimatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
