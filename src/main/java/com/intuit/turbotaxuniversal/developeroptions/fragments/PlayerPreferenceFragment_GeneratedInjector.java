package com.intuit.turbotaxuniversal.developeroptions.fragments;

/**
 * Implemented by the generated component for the player preferences fragment.
 */
public interface PlayerPreferenceFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the annotated class.
   */
  void injectPlayerPreferenceFragment(PlayerPreferenceFragment playerPreferenceFragment);
}
