/*
 * Component method that fills a TTUSettingsActivity's injected fields.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

public abstract interface TTUSettingsActivity_GeneratedInjector {
  public abstract void injectTTUSettingsActivity(TTUSettingsActivity TTUSettingsActivity);
}
