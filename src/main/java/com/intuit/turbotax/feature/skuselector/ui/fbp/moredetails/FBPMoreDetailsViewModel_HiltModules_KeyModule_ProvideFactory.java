/*
 * Supplies the key string from KeyModule to Dagger as a Factory<String>. The create method returns
 * one shared instance held in a nested holder class. The provide method checks that the module's
 * result is not null before returning it.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FBPMoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FBPMoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FBPMoreDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // This class is loaded on the first create call.
  private static final class InstanceHolder {
    private static final FBPMoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FBPMoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
