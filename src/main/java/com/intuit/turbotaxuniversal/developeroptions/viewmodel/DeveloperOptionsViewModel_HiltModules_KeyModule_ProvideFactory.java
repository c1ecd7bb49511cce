/*
 * Supplies the view model's key string to Dagger through one shared factory instance, and checks
 * that KeyModule.provide() did not return null.
 */
package com.intuit.turbotaxuniversal.developeroptions.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization guarantees a single instance, even when the first calls are concurrent.
   */
  private static final class InstanceHolder {
    private static final DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
