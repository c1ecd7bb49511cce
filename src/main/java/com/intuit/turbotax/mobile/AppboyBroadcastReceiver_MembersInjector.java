/*
 * Fills four fields of a broadcast receiver with dependencies that are resolved lazily. The
 * constructor, or create, stores one provider per dependency. injectMembers then wraps each
 * provider in a DoubleCheck lazy and passes it to a matching static setter, which assigns the
 * receiver field directly. Nothing is built during injection: each dependency is created on the
 * first get() of its Lazy and cached by that Lazy after that.
 */
package com.intuit.turbotax.mobile;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate;
import com.intuit.smartlook.core.interfaces.ISmartlook;
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppboyBroadcastReceiver_MembersInjector implements MembersInjector<AppboyBroadcastReceiver> {
  // Providers are kept unresolved, and the receiver's fields receive Lazy wrappers built from them
  // at injection time.
  private final Provider<PushNotificationBeacons> pushNotificationBeaconsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<ISmartlook> smartlookProvider;

  private final Provider<IPubSubDelegate> pubsubDelegateProvider;

  public AppboyBroadcastReceiver_MembersInjector(
      Provider<PushNotificationBeacons> pushNotificationBeaconsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ISmartlook> smartlookProvider,
      Provider<IPubSubDelegate> pubsubDelegateProvider) {
    this.pushNotificationBeaconsProvider = pushNotificationBeaconsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.smartlookProvider = smartlookProvider;
    this.pubsubDelegateProvider = pubsubDelegateProvider;
  }

  public static MembersInjector<AppboyBroadcastReceiver> create(
      Provider<PushNotificationBeacons> pushNotificationBeaconsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ISmartlook> smartlookProvider,
      Provider<IPubSubDelegate> pubsubDelegateProvider) {
    return new AppboyBroadcastReceiver_MembersInjector(pushNotificationBeaconsProvider, loggingDelegateProvider, smartlookProvider, pubsubDelegateProvider);
  }

  @Override
  public void injectMembers(AppboyBroadcastReceiver instance) {
    // The order of these four calls does not matter, because each setter writes a separate field
    // and none calls get(), so no dependency is created here.
    injectPushNotificationBeacons(instance, DoubleCheck.lazy(pushNotificationBeaconsProvider));
    injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    injectSmartlook(instance, DoubleCheck.lazy(smartlookProvider));
    injectPubsubDelegate(instance, DoubleCheck.lazy(pubsubDelegateProvider));
  }

  // Static, so a receiver's field can be set without an injector instance, as injectMembers does;
  // any value already in the field is overwritten.
  public static void injectPushNotificationBeacons(AppboyBroadcastReceiver instance,
      Lazy<PushNotificationBeacons> pushNotificationBeacons) {
    instance.pushNotificationBeacons = pushNotificationBeacons;
  }

  public static void injectLoggingDelegate(AppboyBroadcastReceiver instance,
      Lazy<ILoggingDelegate> loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectSmartlook(AppboyBroadcastReceiver instance,
      Lazy<ISmartlook> smartlook) {
    instance.smartlook = smartlook;
  }

  public static void injectPubsubDelegate(AppboyBroadcastReceiver instance,
      Lazy<IPubSubDelegate> pubsubDelegate) {
    instance.pubsubDelegate = pubsubDelegate;
  }
}
