/*
 * Declares one entry point for injecting members into a PlayerFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
