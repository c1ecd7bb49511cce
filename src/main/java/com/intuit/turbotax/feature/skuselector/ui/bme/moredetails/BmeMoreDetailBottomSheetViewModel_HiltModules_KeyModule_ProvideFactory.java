/*
 * Presents BmeMoreDetailBottomSheetViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Factory<String>, and every caller of create() gets the same instance.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BmeMoreDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BmeMoreDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null, which keeps nulls out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(BmeMoreDetailBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder lazily, when create() first touches the class.
   */
  private static final class InstanceHolder {
    private static final BmeMoreDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BmeMoreDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
