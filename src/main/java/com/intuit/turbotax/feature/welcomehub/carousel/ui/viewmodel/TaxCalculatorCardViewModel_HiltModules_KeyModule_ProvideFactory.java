/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create returns one shared instance,
 * built when the nested holder class is first loaded.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxCalculatorCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxCalculatorCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never added to
    // the key set.
    return Preconditions.checkNotNullFromProvides(TaxCalculatorCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaxCalculatorCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxCalculatorCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
