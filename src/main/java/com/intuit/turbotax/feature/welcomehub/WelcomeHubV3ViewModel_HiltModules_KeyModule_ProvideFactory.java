/*
 * Supplies the view-model key string from KeyModule as a Dagger Factory. create always returns one
 * shared instance, built when InstanceHolder is first loaded. provide throws if the module method
 * returns null.
 */
package com.intuit.turbotax.feature.welcomehub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeHubV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeHubV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than letting a null key enter the key set.
    return Preconditions.checkNotNullFromProvides(WelcomeHubV3ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WelcomeHubV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeHubV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
