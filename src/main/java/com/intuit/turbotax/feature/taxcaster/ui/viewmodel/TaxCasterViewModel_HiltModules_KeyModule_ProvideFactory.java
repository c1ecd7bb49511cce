/*
 * Supplies KeyModule's view model key string to Dagger. get delegates to the static provide, which
 * calls KeyModule.provide and passes the result through checkNotNullFromProvides to reject a null
 * return. create always returns the same shared instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxCasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxCasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxCasterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on its first access from create, so INSTANCE is built once,
   * and only when create is first called.
   */
  private static final class InstanceHolder {
    private static final TaxCasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxCasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
