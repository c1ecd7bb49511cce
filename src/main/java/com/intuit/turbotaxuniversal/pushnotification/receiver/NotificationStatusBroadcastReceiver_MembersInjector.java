/*
 * Sets the two injectable fields of a NotificationStatusBroadcastReceiver from providers kept
 * since construction. Each injectMembers call resolves the push notification initializer at once,
 * while the push adapter manager is only wrapped in a memoizing Lazy and is created when the
 * receiver first asks for it.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver;

import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NotificationStatusBroadcastReceiver_MembersInjector implements MembersInjector<NotificationStatusBroadcastReceiver> {
  private final Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider;

  private final Provider<PushAdapterNotificationManager> pushAdapterManagerProvider;

  public NotificationStatusBroadcastReceiver_MembersInjector(
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterManagerProvider) {
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
    this.pushAdapterManagerProvider = pushAdapterManagerProvider;
  }

  public static MembersInjector<NotificationStatusBroadcastReceiver> create(
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterManagerProvider) {
    return new NotificationStatusBroadcastReceiver_MembersInjector(pushNotificationInitializerProvider, pushAdapterManagerProvider);
  }

  @Override
  public void injectMembers(NotificationStatusBroadcastReceiver instance) {
    // Resolved eagerly with one get() per call, so a receiver injected twice may receive two
    // different initializers if the binding is unscoped.
    injectPushNotificationInitializer(instance, pushNotificationInitializerProvider.get());
    // A new DoubleCheck is built on every injection, so the cache holds per receiver: two
    // receivers each create their own manager on first get() unless the binding itself is scoped.
    injectPushAdapterManager(instance, DoubleCheck.lazy(pushAdapterManagerProvider));
  }

  public static void injectPushNotificationInitializer(
      NotificationStatusBroadcastReceiver instance,
      PushNotificationInitializerInterface pushNotificationInitializer) {
    instance.pushNotificationInitializer = pushNotificationInitializer;
  }

  /**
   * Takes a Lazy, so a caller holding a plain instance must wrap it before calling this.
   */
  public static void injectPushAdapterManager(NotificationStatusBroadcastReceiver instance,
      Lazy<PushAdapterNotificationManager> pushAdapterManager) {
    instance.pushAdapterManager = pushAdapterManager;
  }
}
