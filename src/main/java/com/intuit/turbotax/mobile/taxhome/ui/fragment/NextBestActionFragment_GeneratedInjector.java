/*
 * Declares the hook that injects dependencies into a NextBestActionFragment.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment;

public interface NextBestActionFragment_GeneratedInjector {
  void injectNextBestActionFragment(NextBestActionFragment nextBestActionFragment);
}
