/*
 * Supplies the view model's key string as a Dagger factory. get and the static provide both
 * delegate to KeyModule.provide and reject a null result. create always returns the single shared
 * instance, which InstanceHolder creates on first access.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TritonWidgetContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TritonWidgetContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TritonWidgetContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TritonWidgetContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TritonWidgetContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
