/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model's key string. create()
 * returns one shared factory object.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkuSelectorContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkuSelectorContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null, because values that Dagger provides
    // here may not be null.
    return Preconditions.checkNotNullFromProvides(SkuSelectorContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkuSelectorContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkuSelectorContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
