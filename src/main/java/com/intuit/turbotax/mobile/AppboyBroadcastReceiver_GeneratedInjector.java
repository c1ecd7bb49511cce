/*
 * Declares the single call that fills a broadcast receiver's injected fields.
 */
package com.intuit.turbotax.mobile;

public interface AppboyBroadcastReceiver_GeneratedInjector   {
  void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver);
}
