/*
 * Declares the single method that injects the fields of a PushAdapterBroadcastReceiver.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver;

public interface PushAdapterBroadcastReceiver_GeneratedInjector {
  void injectPushAdapterBroadcastReceiver(
      PushAdapterBroadcastReceiver pushAdapterBroadcastReceiver);
}
