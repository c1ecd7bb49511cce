/*
 * Declares the single hook through which an activity component injects a StartUpActivity.
 */
package com.intuit.turbotaxuniversal.startup;

public interface StartUpActivity_GeneratedInjector {
  void injectStartUpActivity(StartUpActivity startUpActivity);
}
