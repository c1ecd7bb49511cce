/*
 * Exposes DeepLinkViewModel_HiltModules.KeyModule.provide as a Factory<String> through one lazily
 * created instance. Both get and provide return the DeepLinkViewModel key string, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeepLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance and builds it on first access to create, which JVM class
   * initialisation runs once.
   */
  private static final class InstanceHolder {
    private static final DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
