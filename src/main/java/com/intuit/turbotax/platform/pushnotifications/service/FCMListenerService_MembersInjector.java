/*
 * Fills the fields of an FCMListenerService that already exists, rather than building one through
 * a constructor. injectMembers sets four fields in a fixed order. The delegate and resources
 * fields receive the Provider objects themselves, while the repository and scope fields receive
 * instances resolved at injection time. The static inject methods write each field directly, so
 * those fields must stay reachable from this package.
 */
package com.intuit.turbotax.platform.pushnotifications.service;

import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository;
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FCMListenerService_MembersInjector implements MembersInjector<FCMListenerService> {
  private final Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider;

  private final Provider<PushNotificationResources> pushResourcesProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public FCMListenerService_MembersInjector(
      Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider,
      Provider<PushNotificationResources> pushResourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.fcmListenerServiceDelegateProvider = fcmListenerServiceDelegateProvider;
    this.pushResourcesProvider = pushResourcesProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MembersInjector<FCMListenerService> create(
      Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider,
      Provider<PushNotificationResources> pushResourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FCMListenerService_MembersInjector(fcmListenerServiceDelegateProvider, pushResourcesProvider, pushNotificationRepositoryProvider, scopeProvider);
  }

  @Override
  public void injectMembers(FCMListenerService instance) {
    // Passes the Provider instead of calling get, so no delegate is built during injection; the
    // service resolves one later through the Provider.
    injectFcmListenerServiceDelegate(instance, fcmListenerServiceDelegateProvider);
    injectPushResources(instance, pushResourcesProvider);
    // The repository and scope are resolved here, so a failure in either binding shows up during
    // injection rather than later in the service.
    injectPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance. The value is assigned
   * without any null check.
   */
  public static void injectFcmListenerServiceDelegate(FCMListenerService instance,
      Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegate) {
    instance.fcmListenerServiceDelegate = fcmListenerServiceDelegate;
  }

  public static void injectPushResources(FCMListenerService instance,
      Provider<PushNotificationResources> pushResources) {
    instance.pushResources = pushResources;
  }

  public static void injectPushNotificationRepository(FCMListenerService instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }

  public static void injectScope(FCMListenerService instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
