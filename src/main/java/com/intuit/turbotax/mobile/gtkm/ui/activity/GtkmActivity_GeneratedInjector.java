/*
 * Declares one hook for injecting fields into a GtkmActivity instance.
 */
package com.intuit.turbotax.mobile.gtkm.ui.activity;

public interface GtkmActivity_GeneratedInjector {
  void injectGtkmActivity(GtkmActivity gtkmActivity);
}
