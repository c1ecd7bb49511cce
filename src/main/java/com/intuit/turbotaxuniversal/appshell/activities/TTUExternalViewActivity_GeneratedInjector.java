/*
 * Component method that fills a TTUExternalViewActivity's injected fields.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

public abstract interface TTUExternalViewActivity_GeneratedInjector {
  public abstract void injectTTUExternalViewActivity(TTUExternalViewActivity TTUExternalViewActivity);
}
