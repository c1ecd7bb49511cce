/*
 * Declares the Dagger hook that injects members into a WebWidgetFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

public interface WebWidgetFragment_GeneratedInjector {
  void injectWebWidgetFragment(WebWidgetFragment webWidgetFragment);
}
