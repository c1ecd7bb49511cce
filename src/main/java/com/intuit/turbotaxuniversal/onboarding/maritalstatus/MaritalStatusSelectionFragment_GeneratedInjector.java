package com.intuit.turbotaxuniversal.onboarding.maritalstatus;

/**
 * Field injection entry point for MaritalStatusSelectionFragment, implemented by the generated
 * component.
 */
public interface MaritalStatusSelectionFragment_GeneratedInjector {
  void injectMaritalStatusSelectionFragment(MaritalStatusSelectionFragment maritalStatusSelectionFragment);
}
