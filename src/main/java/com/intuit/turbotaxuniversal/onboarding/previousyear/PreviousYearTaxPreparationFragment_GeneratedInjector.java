package com.intuit.turbotaxuniversal.onboarding.previousyear;

/**
 * Field injection entry point for PreviousYearTaxPreparationFragment, implemented by the generated
 * component.
 */
public interface PreviousYearTaxPreparationFragment_GeneratedInjector {
  void injectPreviousYearTaxPreparationFragment(PreviousYearTaxPreparationFragment previousYearTaxPreparationFragment);
}
