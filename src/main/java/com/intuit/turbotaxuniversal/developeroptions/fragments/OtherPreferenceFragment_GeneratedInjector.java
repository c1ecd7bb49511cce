package com.intuit.turbotaxuniversal.developeroptions.fragments;

/**
 * Implemented by the generated component for the other preferences fragment.
 */
public interface OtherPreferenceFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the annotated class.
   */
  void injectOtherPreferenceFragment(OtherPreferenceFragment otherPreferenceFragment);
}
