/*
 * Provides NextStepViewModel's key string through a single stateless factory instance. get
 * delegates to provide, which runs KeyModule.provide through Dagger's not-null check and returns
 * the string unchanged.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NextStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NextStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NextStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create first reads it, and the JVM makes that one-time
   * initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final NextStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
