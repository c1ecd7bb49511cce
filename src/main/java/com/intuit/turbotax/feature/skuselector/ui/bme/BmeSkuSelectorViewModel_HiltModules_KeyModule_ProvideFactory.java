/*
 * Exposes KeyModule.provide() to Dagger as a stateless Factory<String> that is shared through one
 * instance.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BmeSkuSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BmeSkuSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(BmeSkuSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final BmeSkuSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BmeSkuSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
