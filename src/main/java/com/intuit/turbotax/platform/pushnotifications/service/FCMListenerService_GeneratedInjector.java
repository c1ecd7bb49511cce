/*
 * Declares the single method that injects dependencies into an FCMListenerService.
 */
package com.intuit.turbotax.platform.pushnotifications.service;

public interface FCMListenerService_GeneratedInjector {
  void injectFCMListenerService(FCMListenerService fCMListenerService);
}
