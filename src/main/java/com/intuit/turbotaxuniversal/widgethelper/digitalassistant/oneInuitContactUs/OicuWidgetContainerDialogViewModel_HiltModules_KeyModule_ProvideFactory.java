/*
 * Supplies the view model's key string for the Hilt key set. It uses one shared factory instance,
 * held in a holder class that is only initialised when create() is first called.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OicuWidgetContainerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OicuWidgetContainerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null. Because provide()
    // returns a constant literal, the check always passes.
    return Preconditions.checkNotNullFromProvides(OicuWidgetContainerDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OicuWidgetContainerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OicuWidgetContainerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
