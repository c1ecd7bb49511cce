/*
 * Declares one hook for injecting fields into a GtkmPlayerFragment instance.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

public interface GtkmPlayerFragment_GeneratedInjector {
  void injectGtkmPlayerFragment(GtkmPlayerFragment gtkmPlayerFragment);
}
