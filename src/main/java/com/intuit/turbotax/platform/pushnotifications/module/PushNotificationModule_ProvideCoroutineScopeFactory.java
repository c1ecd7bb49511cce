/*
 * Makes PushNotificationModule.provideCoroutineScope available as a Dagger Factory for
 * CoroutineScope. The held module is called again on each get.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideCoroutineScopeFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static PushNotificationModule_ProvideCoroutineScopeFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(PushNotificationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of injecting a missing scope.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
