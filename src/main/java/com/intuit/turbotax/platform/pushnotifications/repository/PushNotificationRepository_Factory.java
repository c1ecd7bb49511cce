/*
 * Builds a PushNotificationRepository from two shared flows of PushEvent, one for init events and
 * one for new-token events, each taken from its own Provider. create wraps the providers once, get
 * resolves both on every call, and newInstance takes the flows directly.
 */
package com.intuit.turbotax.platform.pushnotifications.repository;

import com.intuit.turbotax.platform.pushnotifications.PushEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<MutableSharedFlow<PushEvent>> pushInitEventProvider;

  private final Provider<MutableSharedFlow<PushEvent>> pushOnNewTokenEventProvider;

  public PushNotificationRepository_Factory(
      Provider<MutableSharedFlow<PushEvent>> pushInitEventProvider,
      Provider<MutableSharedFlow<PushEvent>> pushOnNewTokenEventProvider) {
    this.pushInitEventProvider = pushInitEventProvider;
    this.pushOnNewTokenEventProvider = pushOnNewTokenEventProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Both parameters have the same type, so the init flow must stay first; swapping the two calls
    // would still compile but cross the two event streams.
    return newInstance(pushInitEventProvider.get(), pushOnNewTokenEventProvider.get());
  }

  public static PushNotificationRepository_Factory create(
      Provider<MutableSharedFlow<PushEvent>> pushInitEventProvider,
      Provider<MutableSharedFlow<PushEvent>> pushOnNewTokenEventProvider) {
    return new PushNotificationRepository_Factory(pushInitEventProvider, pushOnNewTokenEventProvider);
  }

  public static PushNotificationRepository newInstance(
      MutableSharedFlow<PushEvent> pushInitEvent,
      MutableSharedFlow<PushEvent> pushOnNewTokenEvent) {
    return new PushNotificationRepository(pushInitEvent, pushOnNewTokenEvent);
  }
}
