package com.intuit.turbotaxuniversal.developeroptions.fragments;

/**
 * Implemented by the generated component for the developer options fragment.
 */
public interface DeveloperOptionsPreferenceFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the annotated class.
   */
  void injectDeveloperOptionsPreferenceFragment(
      DeveloperOptionsPreferenceFragment developerOptionsPreferenceFragment);
}
