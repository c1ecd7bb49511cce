package com.intuit.turbotaxuniversal.developeroptions.fragments;

/**
 * Implemented by the generated component to fill the fragment's injected members.
 */
public interface BasePreferenceFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the annotated class.
   */
  void injectBasePreferenceFragment(BasePreferenceFragment basePreferenceFragment);
}
