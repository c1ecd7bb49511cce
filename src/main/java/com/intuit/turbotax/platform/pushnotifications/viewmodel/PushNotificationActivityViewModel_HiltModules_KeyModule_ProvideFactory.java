/*
 * Supplies the view model's key string for the key set by calling KeyModule.provide and rejecting
 * a null result with checkNotNullFromProvides. create returns a single shared instance held in a
 * nested class, which is initialized on first use because the factory has no state.
 */
package com.intuit.turbotax.platform.pushnotifications.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushNotificationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
