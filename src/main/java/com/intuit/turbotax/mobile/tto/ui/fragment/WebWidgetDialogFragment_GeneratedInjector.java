/*
 * Declares the Dagger hook that injects a WebWidgetDialogFragment's members.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

public interface WebWidgetDialogFragment_GeneratedInjector {
  void injectWebWidgetDialogFragment(WebWidgetDialogFragment webWidgetDialogFragment);
}
