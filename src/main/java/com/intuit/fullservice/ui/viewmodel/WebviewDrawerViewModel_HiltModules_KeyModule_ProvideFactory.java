/*
 * Exposes WebviewDrawerViewModel's Hilt key as a stateless Factory; get and provide both return
 * KeyModule.provide's string after a non-null check.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebviewDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance InstanceHolder creates lazily on first access, since any instance
    // would behave the same.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebviewDrawerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebviewDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebviewDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
