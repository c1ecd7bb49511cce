/*
 * Supplies ConsumerOnboardingViewModel's Hilt key string as a Dagger Factory. get() delegates to
 * provide(), which null-checks KeyModule.provide(), and create() returns one lazily held instance.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsumerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key into a NullPointerException, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(ConsumerOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ConsumerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
