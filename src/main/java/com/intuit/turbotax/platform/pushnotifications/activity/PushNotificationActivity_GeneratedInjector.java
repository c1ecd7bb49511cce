/*
 * Interface Dagger uses to inject fields into PushNotificationActivity.
 */
package com.intuit.turbotax.platform.pushnotifications.activity;

public interface PushNotificationActivity_GeneratedInjector {
  void injectPushNotificationActivity(PushNotificationActivity pushNotificationActivity);
}
