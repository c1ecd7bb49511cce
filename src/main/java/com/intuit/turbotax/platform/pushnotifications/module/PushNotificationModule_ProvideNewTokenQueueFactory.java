/*
 * Provides the MutableSharedFlow of PushEvent that PushNotificationModule.provideNewTokenQueue
 * builds. Its type is the same as the init queue's, and only the module method called here differs
 * between the two factories.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.PushEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PushNotificationModule_ProvideNewTokenQueueFactory implements Factory<MutableSharedFlow<PushEvent>> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideNewTokenQueueFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<PushEvent> get() {
    // Each get calls the module method again, so any sharing of one flow between callers comes
    // from the module, not this class.
    return provideNewTokenQueue(module);
  }

  public static PushNotificationModule_ProvideNewTokenQueueFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideNewTokenQueueFactory(module);
  }

  public static MutableSharedFlow<PushEvent> provideNewTokenQueue(PushNotificationModule instance) {
    // A null flow from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewTokenQueue());
  }
}
