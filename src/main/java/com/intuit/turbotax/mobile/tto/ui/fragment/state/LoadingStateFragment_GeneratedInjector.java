/*
 * Declares the Dagger hook that injects members into a LoadingStateFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state;

public interface LoadingStateFragment_GeneratedInjector {
  void injectLoadingStateFragment(LoadingStateFragment loadingStateFragment);
}
