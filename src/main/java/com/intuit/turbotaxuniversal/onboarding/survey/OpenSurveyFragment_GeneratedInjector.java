package com.intuit.turbotaxuniversal.onboarding.survey;

/**
 * Field injection entry point for OpenSurveyFragment, implemented by the generated
 * component.
 */
public interface OpenSurveyFragment_GeneratedInjector {
  void injectOpenSurveyFragment(OpenSurveyFragment openSurveyFragment);
}
