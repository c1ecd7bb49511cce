/*
 * Supplies UrlWebviewContainerViewModel's Hilt key string as a Factory; get and provide both call
 * KeyModule.provide and throw NullPointerException if it returns null.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlWebviewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UrlWebviewContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared, built lazily the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UrlWebviewContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UrlWebviewContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UrlWebviewContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
