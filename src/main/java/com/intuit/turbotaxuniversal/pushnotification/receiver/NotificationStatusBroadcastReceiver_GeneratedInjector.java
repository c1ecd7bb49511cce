/*
 * Declares the single method that injects the fields of a NotificationStatusBroadcastReceiver.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver;

public interface NotificationStatusBroadcastReceiver_GeneratedInjector {
  void injectNotificationStatusBroadcastReceiver(
      NotificationStatusBroadcastReceiver notificationStatusBroadcastReceiver);
}
