/*
 * Builds a PushNotificationActivityViewModel with the auth client and beacons wrapped as Lazy
 * handles and the data model resolved at once. get wraps those two providers with
 * DoubleCheck.lazy. As a result, neither object is created until the view model first calls get on
 * its Lazy, and each Lazy returns that same instance afterwards.
 */
package com.intuit.turbotax.platform.pushnotifications.viewmodel;

import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel;
import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationActivityViewModel_Factory implements Factory<PushNotificationActivityViewModel> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<PushNotificationBeacons> pushBeaconsProvider;

  private final Provider<PushNotificationDataModel> pushDataModelProvider;

  public PushNotificationActivityViewModel_Factory(Provider<AuthClient> authClientProvider,
      Provider<PushNotificationBeacons> pushBeaconsProvider,
      Provider<PushNotificationDataModel> pushDataModelProvider) {
    this.authClientProvider = authClientProvider;
    this.pushBeaconsProvider = pushBeaconsProvider;
    this.pushDataModelProvider = pushDataModelProvider;
  }

  @Override
  public PushNotificationActivityViewModel get() {
    // A new Lazy is made for each view model, so memoization holds only within one instance; two
    // view models each trigger their own resolution.
    return newInstance(DoubleCheck.lazy(authClientProvider), DoubleCheck.lazy(pushBeaconsProvider), pushDataModelProvider.get());
  }

  public static PushNotificationActivityViewModel_Factory create(
      Provider<AuthClient> authClientProvider,
      Provider<PushNotificationBeacons> pushBeaconsProvider,
      Provider<PushNotificationDataModel> pushDataModelProvider) {
    return new PushNotificationActivityViewModel_Factory(authClientProvider, pushBeaconsProvider, pushDataModelProvider);
  }

  /**
   * Takes Lazy handles, so a caller must supply wrappers rather than plain AuthClient and beacons
   * objects.
   */
  public static PushNotificationActivityViewModel newInstance(Lazy<AuthClient> authClientLazy,
      Lazy<PushNotificationBeacons> pushBeaconsLazy, PushNotificationDataModel pushDataModel) {
    return new PushNotificationActivityViewModel(authClientLazy, pushBeaconsLazy, pushDataModel);
  }
}
