/*
 * Fills the injectable fields of a TTUFCMListenerService instance from seven providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers for each service instance. That method first hands four values to the
 * FCMListenerService_MembersInjector setters for the fields the service inherits, then sets the
 * three fields declared on TTUFCMListenerService itself through this class's static setters.
 * Dependencies arrive in three forms: two as the Provider objects themselves, four as instances
 * resolved on the spot, and the logging delegate as a memoizing Lazy.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgingManager;
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository;
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources;
import com.intuit.turbotax.platform.pushnotifications.service.FCMListenerServiceDelegate;
import com.intuit.turbotax.platform.pushnotifications.service.FCMListenerService_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TTUFCMListenerService_MembersInjector implements MembersInjector<TTUFCMListenerService> {
  /**
   * Each provider is kept unresolved and is asked again on every injectMembers call, so whether
   * two injected services share an object depends on how that binding is scoped.
   */
  private final Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider;

  private final Provider<PushNotificationResources> pushResourcesProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<AppIconBadgingManager> appIconBadgingManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TTUFCMListenerService_MembersInjector(
      Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider,
      Provider<PushNotificationResources> pushResourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<AppIconBadgingManager> appIconBadgingManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.fcmListenerServiceDelegateProvider = fcmListenerServiceDelegateProvider;
    this.pushResourcesProvider = pushResourcesProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.appIconBadgingManagerProvider = appIconBadgingManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Same effect as the constructor: each provider is stored as given and nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<TTUFCMListenerService> create(
      Provider<FCMListenerServiceDelegate> fcmListenerServiceDelegateProvider,
      Provider<PushNotificationResources> pushResourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<AppIconBadgingManager> appIconBadgingManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TTUFCMListenerService_MembersInjector(fcmListenerServiceDelegateProvider, pushResourcesProvider, pushNotificationRepositoryProvider, scopeProvider, featureFlagConfigInterfaceProvider, appIconBadgingManagerProvider, loggingDelegateProvider);
  }

  @Override
  public void injectMembers(TTUFCMListenerService instance) {
    // The delegate and resources providers are passed without calling get(), so injecting builds
    // neither object and the inherited setters receive the Provider itself.
    FCMListenerService_MembersInjector.injectFcmListenerServiceDelegate(instance, fcmListenerServiceDelegateProvider);
    FCMListenerService_MembersInjector.injectPushResources(instance, pushResourcesProvider);
    // The repository and the coroutine scope are resolved now, with one get() each, so a failure
    // to create either surfaces during injection rather than later.
    FCMListenerService_MembersInjector.injectPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
    FCMListenerService_MembersInjector.injectScope(instance, scopeProvider.get());
    // Fields declared on TTUFCMListenerService are set after the inherited ones, each with an
    // instance resolved during this call.
    injectFeatureFlagConfigInterface(instance, featureFlagConfigInterfaceProvider.get());
    injectAppIconBadgingManager(instance, appIconBadgingManagerProvider.get());
    // DoubleCheck.lazy defers creating the logging delegate until the service first calls get() on
    // the Lazy, and every later get() on that same Lazy returns the cached instance.
    injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; it lets a caller
   * set this one field from an instance without going through any provider.
   */
  public static void injectFeatureFlagConfigInterface(TTUFCMListenerService instance,
      FeatureFlagConfigInterface featureFlagConfigInterface) {
    instance.featureFlagConfigInterface = featureFlagConfigInterface;
  }

  public static void injectAppIconBadgingManager(TTUFCMListenerService instance,
      AppIconBadgingManager appIconBadgingManager) {
    instance.appIconBadgingManager = appIconBadgingManager;
  }

  /**
   * Stores the Lazy wrapper rather than a resolved ILoggingDelegate, so the delegate is created
   * only if the service reads it.
   */
  public static void injectLoggingDelegate(TTUFCMListenerService instance,
      Lazy<ILoggingDelegate> loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
