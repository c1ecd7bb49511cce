/*
 * Builds PushNotificationBeacons objects for Dagger from six stored providers. On each get() call,
 * the analytics delegate, logging delegate, app data model and push client are handed over as Lazy
 * handles, so none of them is resolved until the beacons first use it. The coroutine scope and the
 * repository are taken from their providers immediately. The constructor and create() only store
 * the providers, while newInstance() is the single place the beacons' constructor is called,
 * keeping the argument order consistent across both paths.
 */
package com.intuit.turbotax.platform.pushnotifications.analytics;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.mobile.png.sdk.PushClient;
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider;
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationBeacons_Factory implements Factory<PushNotificationBeacons> {
  /**
   * Stored unchanged, and called only when get() runs.
   */
  private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AppDataModelProvider> appDataModelProvider;

  private final Provider<PushClient> pushClientProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public PushNotificationBeacons_Factory(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushClient> pushClientProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.pushClientProvider = pushClientProvider;
    this.scopeProvider = scopeProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public PushNotificationBeacons get() {
    // The Lazy wrappers are new per call, so each beacons object keeps its own at-most-once cache
    // of the four deferred dependencies. The scope and repository are resolved here, before
    // construction.
    return newInstance(DoubleCheck.lazy(analyticsDelegateProvider), DoubleCheck.lazy(loggingDelegateProvider), DoubleCheck.lazy(appDataModelProvider), DoubleCheck.lazy(pushClientProvider), scopeProvider.get(), pushNotificationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves no dependency.
   */
  public static PushNotificationBeacons_Factory create(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushClient> pushClientProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new PushNotificationBeacons_Factory(analyticsDelegateProvider, loggingDelegateProvider, appDataModelProvider, pushClientProvider, scopeProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Accepts resolved values and Lazy handles directly. The parameter order must match the beacons'
   * constructor and the order get() passes.
   */
  public static PushNotificationBeacons newInstance(
      Lazy<IAnalyticsDelegate> analyticsDelegate, Lazy<ILoggingDelegate> loggingDelegate,
      Lazy<AppDataModelProvider> appDataModel, Lazy<PushClient> pushClient,
      CoroutineScope scope, PushNotificationRepository pushNotificationRepository) {
    return new PushNotificationBeacons(analyticsDelegate, loggingDelegate, appDataModel, pushClient, scope, pushNotificationRepository);
  }
}
