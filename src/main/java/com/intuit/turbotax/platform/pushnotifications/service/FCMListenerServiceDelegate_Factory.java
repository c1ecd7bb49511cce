/*
 * Builds an FCMListenerServiceDelegate from eleven collaborators, each taken from its own Provider
 * held in a final field. The constructor and create only store the providers. Only get calls each
 * Provider.get, in the order of the delegate's constructor parameters, and passes the results to
 * newInstance, which calls that constructor. Because the providers are resolved again on every
 * get, each delegate receives whatever each Provider yields at that moment.
 */
package com.intuit.turbotax.platform.pushnotifications.service;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.mobile.png.sdk.PushClient;
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager;
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel;
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider;
import com.intuit.turbotax.platform.pushnotifications.config.AndroidConfig;
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository;
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FCMListenerServiceDelegate_Factory implements Factory<FCMListenerServiceDelegate> {
  /**
   * Supplies an AppDataModelProvider object itself, which is passed to the delegate as a
   * collaborator like the others.
   */
  private final Provider<AppDataModelProvider> appDataModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider;

  private final Provider<PushClient> pushClientProvider;

  private final Provider<PushNotificationBeacons> pushBeaconsProvider;

  private final Provider<PushNotificationResources> resourcesProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Resolved on each get, so each delegate receives whatever CoroutineScope this Provider returns
   * at that time.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PushNotificationDataModel> pushNotificationDataModelProvider;

  private final Provider<AndroidConfig> androidConfigProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory never constructs
   * any collaborator.
   */
  public FCMListenerServiceDelegate_Factory(Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushClient> pushClientProvider, Provider<PushNotificationBeacons> pushBeaconsProvider,
      Provider<PushNotificationResources> resourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PushNotificationDataModel> pushNotificationDataModelProvider,
      Provider<AndroidConfig> androidConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.appDataModelProvider = appDataModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.pushAdapterNotificationManagerProvider = pushAdapterNotificationManagerProvider;
    this.pushClientProvider = pushClientProvider;
    this.pushBeaconsProvider = pushBeaconsProvider;
    this.resourcesProvider = resourcesProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.pushNotificationDataModelProvider = pushNotificationDataModelProvider;
    this.androidConfigProvider = androidConfigProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public FCMListenerServiceDelegate get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the listed
    // order. If one throws, the delegate is not built, and the objects resolved before it are left
    // unused.
    return newInstance(appDataModelProvider.get(), pushNotificationManagerProvider.get(), pushAdapterNotificationManagerProvider.get(), pushClientProvider.get(), pushBeaconsProvider.get(), resourcesProvider.get(), pushNotificationRepositoryProvider.get(), coroutineScopeProvider.get(), pushNotificationDataModelProvider.get(), androidConfigProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. Its parameter order must match
   * the constructor's, since several positions could be confused if the argument lists drift
   * apart.
   */
  public static FCMListenerServiceDelegate_Factory create(
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushClient> pushClientProvider, Provider<PushNotificationBeacons> pushBeaconsProvider,
      Provider<PushNotificationResources> resourcesProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PushNotificationDataModel> pushNotificationDataModelProvider,
      Provider<AndroidConfig> androidConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new FCMListenerServiceDelegate_Factory(appDataModelProvider, pushNotificationManagerProvider, pushAdapterNotificationManagerProvider, pushClientProvider, pushBeaconsProvider, resourcesProvider, pushNotificationRepositoryProvider, coroutineScopeProvider, pushNotificationDataModelProvider, androidConfigProvider, loggingDelegateProvider);
  }

  /**
   * Builds the delegate directly from collaborators the caller already holds, without any
   * Provider. It passes the arguments straight to the delegate's constructor in the same order.
   */
  public static FCMListenerServiceDelegate newInstance(AppDataModelProvider appDataModelProvider,
      PushNotificationManager pushNotificationManager,
      PushAdapterNotificationManager pushAdapterNotificationManager, PushClient pushClient,
      PushNotificationBeacons pushBeacons, PushNotificationResources resources,
      PushNotificationRepository pushNotificationRepository, CoroutineScope coroutineScope,
      PushNotificationDataModel pushNotificationDataModel, AndroidConfig androidConfig,
      ILoggingDelegate loggingDelegate) {
    return new FCMListenerServiceDelegate(appDataModelProvider, pushNotificationManager, pushAdapterNotificationManager, pushClient, pushBeacons, resources, pushNotificationRepository, coroutineScope, pushNotificationDataModel, androidConfig, loggingDelegate);
  }
}
