/*
 * Exposes FCMListenerServiceModule.providePushResources as a Dagger Factory for
 * PushNotificationResources. The module instance given at construction is kept, and its provider
 * method runs again on every get, with no caching in this class.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FCMListenerServiceModule_ProvidePushResourcesFactory implements Factory<PushNotificationResources> {
  private final FCMListenerServiceModule module;

  public FCMListenerServiceModule_ProvidePushResourcesFactory(FCMListenerServiceModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationResources get() {
    return providePushResources(module);
  }

  public static FCMListenerServiceModule_ProvidePushResourcesFactory create(
      FCMListenerServiceModule module) {
    return new FCMListenerServiceModule_ProvidePushResourcesFactory(module);
  }

  public static PushNotificationResources providePushResources(FCMListenerServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing resource fails here rather than at some later use.
    return Preconditions.checkNotNullFromProvides(instance.providePushResources());
  }
}
