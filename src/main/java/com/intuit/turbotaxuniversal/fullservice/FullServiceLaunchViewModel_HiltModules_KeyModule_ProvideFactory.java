/*
 * Exposes KeyModule's view model name string through the Factory interface. create() returns one
 * shared instance, and both get() and the static provide() return the same string after a non-null
 * check.
 */
package com.intuit.turbotaxuniversal.fullservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullServiceLaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullServiceLaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullServiceLaunchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create() first touches this class, and
   * only once.
   */
  private static final class InstanceHolder {
    private static final FullServiceLaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullServiceLaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
