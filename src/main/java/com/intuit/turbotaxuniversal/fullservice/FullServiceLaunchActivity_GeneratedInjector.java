/*
 * Declares the one method a component uses to inject FullServiceLaunchActivity.
 */
package com.intuit.turbotaxuniversal.fullservice;

public interface FullServiceLaunchActivity_GeneratedInjector {
  void injectFullServiceLaunchActivity(FullServiceLaunchActivity fullServiceLaunchActivity);
}
