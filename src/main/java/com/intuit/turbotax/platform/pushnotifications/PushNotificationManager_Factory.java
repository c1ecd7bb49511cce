/*
 * Builds PushNotificationManager objects for Dagger from seven stored providers. On each get()
 * call, the shared preferences, push client and data model are resolved immediately. The app build
 * info, app data model, beacons and logging delegate are instead passed as Lazy handles that reach
 * their providers only on first use. Because the beacons are deferred, building a manager does not
 * build PushNotificationBeacons until the manager asks for it. The constructor and create() only
 * keep the providers, and newInstance() alone calls the manager's constructor.
 */
package com.intuit.turbotax.platform.pushnotifications;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.mobile.png.sdk.PushClient;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel;
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider;
import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo;
import com.intuit.turbotax.platform.pushnotifications.app.PushSharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  /**
   * Providers for the manager's constructor arguments, stored unchanged and called only from
   * get().
   */
  private final Provider<PushNotificationAppBuildInfo> appInfoProvider;

  private final Provider<PushSharedPreferences> sharedPreferencesProvider;

  private final Provider<AppDataModelProvider> appDataModelProvider;

  private final Provider<PushNotificationBeacons> pushNotificationBeaconsProvider;

  private final Provider<PushClient> pushClientProvider;

  private final Provider<PushNotificationDataModel> dataModelProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PushNotificationManager_Factory(Provider<PushNotificationAppBuildInfo> appInfoProvider,
      Provider<PushSharedPreferences> sharedPreferencesProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushNotificationBeacons> pushNotificationBeaconsProvider,
      Provider<PushClient> pushClientProvider,
      Provider<PushNotificationDataModel> dataModelProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.appInfoProvider = appInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.pushNotificationBeaconsProvider = pushNotificationBeaconsProvider;
    this.pushClientProvider = pushClientProvider;
    this.dataModelProvider = dataModelProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Four Lazy wrappers are created fresh on every call, so each manager caches its own first
    // result. The other three values are fetched eagerly here, in argument order, before the
    // manager is constructed.
    return newInstance(DoubleCheck.lazy(appInfoProvider), sharedPreferencesProvider.get(), DoubleCheck.lazy(appDataModelProvider), DoubleCheck.lazy(pushNotificationBeaconsProvider), pushClientProvider.get(), dataModelProvider.get(), DoubleCheck.lazy(loggingDelegateProvider));
  }

  /**
   * Static equivalent of the constructor. It calls no provider, so no dependency is resolved until
   * get() runs.
   */
  public static PushNotificationManager_Factory create(
      Provider<PushNotificationAppBuildInfo> appInfoProvider,
      Provider<PushSharedPreferences> sharedPreferencesProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushNotificationBeacons> pushNotificationBeaconsProvider,
      Provider<PushClient> pushClientProvider,
      Provider<PushNotificationDataModel> dataModelProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PushNotificationManager_Factory(appInfoProvider, sharedPreferencesProvider, appDataModelProvider, pushNotificationBeaconsProvider, pushClientProvider, dataModelProvider, loggingDelegateProvider);
  }

  /**
   * Lets callers supply ready values and Lazy handles directly. The argument order mirrors the
   * manager's constructor and is the order get() uses.
   */
  public static PushNotificationManager newInstance(
      Lazy<PushNotificationAppBuildInfo> appInfo, PushSharedPreferences sharedPreferences,
      Lazy<AppDataModelProvider> appDataModel,
      Lazy<PushNotificationBeacons> pushNotificationBeacons, PushClient pushClient,
      PushNotificationDataModel dataModel, Lazy<ILoggingDelegate> loggingDelegate) {
    return new PushNotificationManager(appInfo, sharedPreferences, appDataModel, pushNotificationBeacons, pushClient, dataModel, loggingDelegate);
  }
}
