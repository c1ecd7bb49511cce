/*
 * Sets the logging delegate field on an already constructed PushNotificationActivity, using a
 * value taken from the stored provider.
 */
package com.intuit.turbotax.platform.pushnotifications.activity;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationActivity_MembersInjector implements MembersInjector<PushNotificationActivity> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PushNotificationActivity_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<PushNotificationActivity> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PushNotificationActivity_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(PushNotificationActivity instance) {
    // Each injectMembers call asks the provider again, so repeated injection may assign a
    // different delegate, depending on the provider.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  public static void injectLoggingDelegate(PushNotificationActivity instance,
      ILoggingDelegate loggingDelegate) {
    // Assigns the field directly, so the field must be visible from this package. It is set only
    // after construction, when injection runs.
    instance.loggingDelegate = loggingDelegate;
  }
}
