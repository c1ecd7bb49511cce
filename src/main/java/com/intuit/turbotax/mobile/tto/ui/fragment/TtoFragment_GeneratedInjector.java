/*
 * Declares the Dagger hook that injects members into a TtoFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

public interface TtoFragment_GeneratedInjector {
  void injectTtoFragment(TtoFragment ttoFragment);
}
