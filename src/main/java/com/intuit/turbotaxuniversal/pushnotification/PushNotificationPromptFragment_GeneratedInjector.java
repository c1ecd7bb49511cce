/*
 * Declares the component method Hilt calls to inject a PushNotificationPromptFragment's fields.
 */
package com.intuit.turbotaxuniversal.pushnotification;

public interface PushNotificationPromptFragment_GeneratedInjector {
  void injectPushNotificationPromptFragment(
      PushNotificationPromptFragment pushNotificationPromptFragment);
}
