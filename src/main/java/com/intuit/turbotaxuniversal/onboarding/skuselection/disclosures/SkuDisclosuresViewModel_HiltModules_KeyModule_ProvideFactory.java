/*
 * Provides SkuDisclosuresViewModel's key string for the view model key set; get() just calls the
 * static provide(), which null-checks KeyModule.provide().
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkuDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkuDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkuDisclosuresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so every caller shares one instance built lazily.
   */
  private static final class InstanceHolder {
    private static final SkuDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkuDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
