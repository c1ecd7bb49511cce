/*
 * Declares the method a Hilt component implements to inject members into
 * NotificationTrayWebViewFragment.
 */
package com.intuit.turbotaxuniversal.notificationtray;

public interface NotificationTrayWebViewFragment_GeneratedInjector {
  void injectNotificationTrayWebViewFragment(NotificationTrayWebViewFragment notificationTrayWebViewFragment);
}
