/*
 * Declares the Dagger hook that injects members into an ErrorStateFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state;

public interface ErrorStateFragment_GeneratedInjector {
  void injectErrorStateFragment(ErrorStateFragment errorStateFragment);
}
