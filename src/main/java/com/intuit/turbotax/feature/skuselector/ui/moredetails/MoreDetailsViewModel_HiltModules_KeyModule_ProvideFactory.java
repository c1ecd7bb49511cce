/*
 * Exposes the key string from MoreDetailsViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<String>. The create method returns one shared instance from a holder class loaded on
 * first use. The provide method rejects a null result from the module before returning it.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
