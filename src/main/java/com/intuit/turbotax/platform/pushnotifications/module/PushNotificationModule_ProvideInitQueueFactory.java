/*
 * Provides the MutableSharedFlow of PushEvent returned by PushNotificationModule.provideInitQueue.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.PushEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PushNotificationModule_ProvideInitQueueFactory implements Factory<MutableSharedFlow<PushEvent>> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideInitQueueFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<PushEvent> get() {
    // The factory adds no caching. Whether callers share one flow depends entirely on what
    // provideInitQueue returns on each call.
    return provideInitQueue(module);
  }

  public static PushNotificationModule_ProvideInitQueueFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideInitQueueFactory(module);
  }

  public static MutableSharedFlow<PushEvent> provideInitQueue(PushNotificationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back a null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideInitQueue());
  }
}
