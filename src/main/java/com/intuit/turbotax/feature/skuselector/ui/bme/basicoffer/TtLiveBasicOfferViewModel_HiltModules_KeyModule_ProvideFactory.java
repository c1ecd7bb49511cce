/*
 * Wraps TtLiveBasicOfferViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>, and
 * create() returns one shared, stateless instance.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TtLiveBasicOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TtLiveBasicOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with a NullPointerException before it can reach the key set.
    return Preconditions.checkNotNullFromProvides(TtLiveBasicOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the holder idiom, so INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TtLiveBasicOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TtLiveBasicOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
