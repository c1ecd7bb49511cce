/*
 * Dagger factory that supplies the StaticWebViewViewModel key string from KeyModule.provide. It
 * holds no state, so create returns one shared instance from InstanceHolder, which is built on
 * first access.
 */
package com.intuit.turbotaxuniversal.onboarding.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaticWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(StaticWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StaticWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
